// Stand-in for Google Play services' Task implementation. Tasks here are made complete with their
// result; queued success listeners are called by flushIfComplete.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskImpl extends Task {
    public final Queue<SuccessListener> listenerQueue = new ConcurrentLinkedQueue<>();
    public final Object result;

    public TaskImpl(Object result) {
        this.result = result;
    }

    /** The task of the continuation's answer to this task's result. */
    public TaskImpl onSuccessTask(SuccessStep continuation) {
        return new TaskImpl(continuation.toSuccessResult(result).result);
    }

    public void flushIfComplete() {
        SuccessListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
