// Stand-in for Google Play services' TaskExecutors: MAIN runs work on the main thread.
package tasks;

import executors.TaskExecutor;

public final class MainExecutors {
    public static final TaskExecutor MAIN = new TaskExecutor();
}
