package app.cleaner.ui2

import cleaner.FileSizeFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * The data screen's counterpart of [SetupTask]: builds the storage label "used  / total" from the
 * storage stats of the fragment's activity and keeps it in the fragment's searchQuery; on any
 * failure the label keeps its previous value.
 */
class ProgressCollector(
    @JvmField val fragment: StorageDataFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        runCatching {
            val activity = fragment.requireActivity()
            val used = FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(activity, "UR"))
            val total = FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(activity, "TR"))
            fragment.searchQuery = "$used  / $total"
        }
        return Unit
    }
}
