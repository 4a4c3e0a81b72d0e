/*
 * Coroutine body that passes the activity, plus a StateBlock wrapping the given state holder, to
 * d_2.S; the scope argument is unused.
 */
package ui

import app.dispatch.BaseActivity
import kotlinx.coroutines.CoroutineScope
import runtime.StateHolder

class StateSyncCoroutine(
    @JvmField val activity: BaseActivity,
    @JvmField val state: StateHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the state block for this activity
        com.bumptech.glide.d_2.S(activity, StateBlock(state))
    }
}
