// Stand-in for a completed Google Play services Task: forResult gives a task that has finished
// with the given result.
package tasks;

public final class AsyncResult {
    public final Object result;

    private AsyncResult(Object result) {
        this.result = result;
    }

    public static AsyncResult forResult(Object result) {
        return new AsyncResult(result);
    }
}
