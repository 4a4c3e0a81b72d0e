package app.files

import androidx.lifecycle.LifecycleOwner
import app.util2.firstCollected
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope as s_2
import kotlinx.coroutines.flow.Flow

/**
 * Block that, through [owner], passes [flow] and [action] on to [firstCollected].
 */
fun lifecycleCollectBlock(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    action: suspend (Any?) -> Unit
): suspend s_2.() -> Unit = {
    owner.whenResumed {
        // Nothing runs until the returned block is invoked on an s_2 receiver.
        firstCollected(flow, action)
    }
}
