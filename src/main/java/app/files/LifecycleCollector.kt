package app.files

import androidx.lifecycle.v_2
import app.util2.firstCollected
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope as s_2
import kotlinx.coroutines.flow.Flow

/**
 * Block that, through [owner], passes [flow] and [action] on to [firstCollected].
 */
fun lifecycleCollectBlock(
    owner: v_2,
    flow: Flow<Any?>,
    action: suspend (Any?) -> Unit
): suspend s_2.() -> Unit = {
    d_2.S(owner) {
        // Nothing runs until the returned block is invoked on an s_2 receiver.
        firstCollected(flow, action)
    }
}
