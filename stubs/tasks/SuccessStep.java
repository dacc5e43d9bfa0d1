// Stand-in for Google Play services' SuccessContinuation: maps a task's result to the next task.
package tasks;

public interface SuccessStep {
    AsyncResult toSuccessResult(Object result);
}
