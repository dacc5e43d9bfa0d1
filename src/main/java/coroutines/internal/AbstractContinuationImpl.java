/*
 * Base class for a compiled suspend step. It takes its coroutine context from the completion
 * continuation, or from an explicit argument. When the step finishes, it hands any
 * interceptor-wrapped continuation back to the context's interceptor, then marks its intercepted
 * slot with CompletedContinuation.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractContinuationImpl extends ContinuationImpl {
    /**
     * Transient so it is never serialised. It ends as CompletedContinuation after
     * releaseIntercepted.
     */
    public transient Continuation intercepted;
    public final CoroutineContext _context;

    public AbstractContinuationImpl(Continuation continuation) {
        // A null completion leaves the context null, and getContext then fails its checkNotNull.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = intercepted();
        // Nothing to release when no interceptor wrapped the step (intercepted() is then the step).
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            // The interceptor releases what it wrapped the step in (kotlinx detaches a reusable
            // cancellable continuation there).
            interceptor.releaseInterceptedContinuation(continuation);
        }
        // Runs whether or not anything was released, so the slot always shows the step as
        // finished.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public AbstractContinuationImpl(Continuation continuation, CoroutineContext context) {
        super(continuation);
        this._context = context;
    }
}
