package app.coroutine

import app.ext.AppUtils
import kotlin.coroutines.Continuation
import pc.f_2

/**
 * Continuation used by createCoroutineUnintercepted: runs [block] on [receiver] once.
 */
internal class UncheckedCoroutine(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?
) : f_2(completion) {

    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun n(result: Any?): Any? = when (label) {
        0 -> {
            // Label is set before the block runs, so the next call to n takes branch 1 and returns
            // the block's result; any third call fails.
            label = 1
            AppUtils.throwOnFailure(result)
            (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
        }
        // This is the result for the underlying `block` call, return it and complete
        1 -> {
            // Moving past 1 makes every later call to n hit the error branch instead of returning
            // a result twice.
            label = 2
            AppUtils.throwOnFailure(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
