package app.cleaner.ui2

import android.content.Context
import cleaner.FileSizeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the documents screen's storage label "used  / total" from the storage stats of
 * [activity] and keeps it in the fragment's currentQuery; on any failure the label keeps its
 * previous value. [completion] is unused (the coroutine builder supplies its own).
 */
class SetupTask(
    @JvmField val fragment: StorageDocsFragment,
    @JvmField val activity: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val used = FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(activity, "UR"))
            val total = FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(activity, "TR"))
            fragment.currentQuery = "$used  / $total"
        }
    }
}
