/*
 * Coroutine body that passes the activity, plus an ActivityBlock built for that same activity, to
 * d_2.S; the scope argument is unused.
 */
package app.subscription

import app.dispatch.BaseActivity
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(@JvmField val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block for this activity
        com.bumptech.glide.d_2.S(activity, ActivityBlock(activity))
    }
}
