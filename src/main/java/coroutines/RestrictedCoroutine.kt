/*
 * Drives a suspend receiver lambda as a BaseContinuationImpl whose context is always
 * EmptyCoroutineContext, using the same label steps. The first resume calls the block with this
 * object as continuation, the second returns the resumed value, and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * Runs [block] on [receiver] once, as a continuation that only accepts the empty coroutine context.
 */
internal class RestrictedCoroutine<T>(
    completion: Continuation<*>,
    private val block: suspend T.() -> Any?,
    private val receiver: T,
) : BaseContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    init {
        // This is an identity check: a completion with any other context makes construction fail
        // with IllegalArgumentException, keeping the reported context the same as the
        // completion's.
        require(completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
