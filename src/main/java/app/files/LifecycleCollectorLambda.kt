package app.files

import androidx.lifecycle.LifecycleOwner
import app.flow.FlowState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nc.e_2

/**
 * The block a screen launches to hand [state]'s value to [action] while [owner] is resumed
 * ([lifecycleCollectBlock] over [state] seen as a kotlinx Flow). [completion] is the compiled
 * lambda's completion slot, which the callers pass as null.
 */
class LifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: FlowState,
    private val action: suspend (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        lifecycleCollectBlock(owner, state.asFlow(), action).invoke(scope)
}

/** [this] as a kotlinx Flow: collecting it collects the app's flow state, each value going to the collector. */
private fun FlowState.asFlow(): Flow<Any?> = object : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val emit: suspend (Any?) -> Unit = { value -> collector.emit(value) }
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            this@asFlow.collect({ value, next -> emit.startCoroutineUninterceptedOrReturn(value, next) }, cont.asE2())
        }
    }
}

/** The continuation under the obfuscated type the app's flow state takes. */
@Suppress("UNCHECKED_CAST")
private fun Continuation<Any?>.asE2(): e_2 = this as? e_2 ?: object : e_2 {
    override val context: CoroutineContext get() = this@asE2.context

    override fun resumeWith(result: Result<Any>) = this@asE2.resumeWith(result as Result<Any?>)
}
