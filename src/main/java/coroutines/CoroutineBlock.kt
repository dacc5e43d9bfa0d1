/*
 * Wraps a suspend receiver lambda in a ContinuationImpl with the given context, stepped by a label
 * field. The first resume calls the block with this object as its continuation, the second returns
 * the value it was resumed with, and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs [block] on [value] once, as a continuation bound to the given context.
 */
internal class CoroutineBlock<T>(
    completion: Continuation<*>,
    context: CoroutineContext?,
    private val block: suspend T.() -> Any?,
    private val value: T,
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed to the first resume before the block runs.
                result.getOrThrow()
                (block as Function2<T, Continuation<Any?>, Any?>).invoke(value, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
