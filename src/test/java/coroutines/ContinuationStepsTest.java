/*
 * A plain JUnit test that drives two continuation steps by hand through resumeWith. A
 * CoroutineBlock resumed with Unit runs its block on the given value and passes the block's return
 * to its completion. A RestrictedCoroutine resumed with a failure passes that failure on without
 * running its block. Building a RestrictedCoroutine whose completion's context is the IO
 * dispatcher throws.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class ContinuationStepsTest {

    /**
     * Builds a completion that reports the given context and appends every result it receives, so
     * each index in results shows which step delivered what.
     */
    private static Continuation<Object> completion(CoroutineContext context, List<Object> results) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }

    /** A step runs its block and delivers its result; a failure before the start skips the block; a
     * restricted step takes only the empty context. */
    @Test
    public void stepsRunTheirBlockAndRestrictedOnesNeedTheEmptyContext() {
        List<Object> results = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        CoroutineBlock<String> block = new CoroutineBlock<>(completion(EmptyCoroutineContext.INSTANCE, results),
                EmptyCoroutineContext.INSTANCE, (value, continuation) -> { ran.add(value); return value + "!"; }, "go");
        // Resuming with Unit starts the block with the value go, and the block's return, go!,
        // reaches the completion as result 0.
        block.resumeWith(Unit.INSTANCE);
        assertEquals("go!", results.get(0));

        RestrictedCoroutine<String> restricted = new RestrictedCoroutine<>(completion(EmptyCoroutineContext.INSTANCE, results),
                (value, continuation) -> { ran.add(value); return value; }, "late");
        restricted.resumeWith(ResultKt.createFailure(new IllegalArgumentException("before start")));
        // The failure is passed on unchanged as result 1, and throwOnFailure rethrows the original
        // exception.
        assertThrows(IllegalArgumentException.class, () -> ResultKt.throwOnFailure(results.get(1)));
        // Only go was recorded, so the restricted step's block never ran after the failure.
        assertEquals(List.of("go"), ran);

        assertThrows(IllegalArgumentException.class, () -> new RestrictedCoroutine<>(
                completion(Dispatchers.getIO(), results), (value, continuation) -> value, "io"));
        // The constructor that was rejected delivered nothing, so only the two earlier results
        // remain.
        assertEquals(2, results.size());
    }
}
