package app.coroutine

import app.ext.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import pc.c_2

/**
 * Continuation with a context used by createCoroutineUnintercepted: runs [block] on [receiver] once.
 */
@Suppress("UNCHECKED_CAST")
internal class IntrinsicCoroutine<in R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : c_2(completion as Continuation<Any?>, context) {

    private var label = 0

    override fun n(result: Any?): Any? = when (label) {
        0 -> {
            // Label changes before invoking block, so when the suspended block resumes this
            // continuation, branch 1 completes it rather than starting block again.
            label = 1
            AppUtils.throwOnFailure(result)
            (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
        }
        // This is the result for the underlying `block` call, return it and complete
        1 -> {
            // From here on, any further call to n throws; the block runs at most once per
            // instance.
            label = 2
            AppUtils.throwOnFailure(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
