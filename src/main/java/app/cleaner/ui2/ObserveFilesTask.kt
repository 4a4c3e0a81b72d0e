package app.cleaner.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The documents screen's first load: queries MediaStore for the documents ([queryDocuments]) and
 * hands them to updateFileLists (not as a page scroll). Does nothing without an activity.
 * [completion] is unused (the coroutine builder supplies its own).
 */
class ObserveFilesTask(
    @JvmField val fragment: StorageDocsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        queryDocuments(activity) { files -> fragment.updateFileLists(files, false) }
    }
}
