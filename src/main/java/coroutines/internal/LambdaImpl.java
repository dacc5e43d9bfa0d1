package coroutines.internal;

import coroutinecontext.Continuation;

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

    @Override
    public final String toString() {
        String result;
        // Without a completion, the first interface declared directly by the concrete class is
        // shown, so that class must declare one.
        if (this.completion == null) {
            result = getClass().getGenericInterfaces()[0].toString();
            if (result.startsWith("kotlin.jvm.functions.")) {
                // 21 is the length of "kotlin.jvm.functions.", so
                // "kotlin.jvm.functions.Function2<...>" becomes "Function2<...>".
                result = result.substring(21);
            }
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
        } else {
            result = super.toString();
        }
        return result;
    }
}
