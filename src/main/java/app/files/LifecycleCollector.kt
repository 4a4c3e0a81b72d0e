package app.files

import androidx.lifecycle.LifecycleOwner
import app.util2.firstCollected
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope as s_2
import app.flow.a_2

/**
 * Block that, through [owner], passes [flow] and [action] on to [firstCollected].
 */
fun lifecycleCollectBlock(
    owner: LifecycleOwner,
    flow: a_2,
    action: suspend (Any?) -> Unit
): suspend s_2.() -> Unit = {
    d_2.S(owner) {
        // Nothing runs until the returned block is invoked on an s_2 receiver.
        firstCollected(flow, action)
    }
}
