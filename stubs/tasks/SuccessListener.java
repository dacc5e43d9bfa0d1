// Stand-in for Google Play services' on-success completion listener: calls the listener with the
// task's result on the given executor.
package tasks;

import executors.TaskExecutor;
import listeners.CompletionListener;

public final class SuccessListener {
    private final TaskExecutor executor;
    private final CompletionListener listener;

    public SuccessListener(TaskExecutor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(TaskImpl task) {
        executor.execute(() -> listener.onSuccess(task.result));
    }
}
