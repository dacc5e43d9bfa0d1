/*
 * Base class for suspend lambdas. It stores and reports the lambda's arity, adapts the standard
 * create signature to the subclasses' argument order, and names lambdas by their function type
 * when printed.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaImpl extends AbstractContinuationImpl implements FunctionBase {
    public final int arity;

    public LambdaImpl(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /** The subclasses' create, continuation first: kotlinx calls the stdlib form below. */
    public abstract Continuation create(Continuation continuation, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final String toString() {
        String result;
        if (getCompletion() == null) {
            // A lambda with no completion is named from its first generic interface. The
            // 21-character "kotlin.jvm.functions." prefix is cut, so
            // "kotlin.jvm.functions.Function2<A, B, C>" becomes "Function2<A, B, C>".
            result = getClass().getGenericInterfaces()[0].toString();
            if (result.startsWith("kotlin.jvm.functions.")) {
                result = result.substring(21);
            }
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
        } else {
            // Once a completion exists, the superclass's text is used instead.
            result = super.toString();
        }
        return result;
    }
}
