package coroutines.internal;

import coroutinecontext.ContextElement;
import coroutinecontext.Continuation;
import coroutinecontext.ContinuationInterceptor;
import coroutinecontext.CoroutineContext;
import coroutinecontext.InterceptorKey;

import cancellable.CancellableContinuation;

import dispatch.DispatchSymbols;
import dispatch.DispatchedContinuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Suspendable step that keeps its context and caches the continuation its interceptor wraps it in,
 * until released.
 */
public abstract class AbstractContinuationImpl extends BaseContinuation {
    public transient Continuation intercepted;
    public final CoroutineContext _context;

    public AbstractContinuationImpl(Continuation continuation) {
        // The context is taken from the completion, so a null completion leaves a null context and
        // getContext then throws.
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
        AtomicReferenceFieldUpdater updater;
        Continuation continuation = this.intercepted;
        // Nothing to release when the step was never intercepted or was intercepted to itself.
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            // Assumes the interceptor wrapped the step in a DispatchedContinuation; any other type
            // fails this cast.
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // wait until the reusable continuation is no longer claimed
            do {
                updater = DispatchedContinuation.reusableContinuationUpdater;
            } while (updater.get(dispatched) == DispatchSymbols.CLAIMED);
            // Read again after the spin; only a CancellableContinuation is detached, and any other
            // value is left alone.
            Object obj = updater.get(dispatched);
            CancellableContinuation cancellable = obj instanceof CancellableContinuation ? (CancellableContinuation) obj : null;
            if (cancellable != null) {
                cancellable.detachFromParent();
            }
        }
        // Set on every path, including when nothing was intercepted.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public AbstractContinuationImpl(Continuation continuation, CoroutineContext context) {
        super(continuation);
        this._context = context;
    }
}
