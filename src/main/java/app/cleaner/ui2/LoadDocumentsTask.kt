package app.cleaner.ui2

import app.files.FileUtils
import app.files2.FileItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the documents screen's files: queries MediaStore for the files of the fragment's data
 * type and hands them to updateFileLists (as after a page scroll). Skipped once the fragment is
 * detached. [completion] is unused (the coroutine builder supplies its own).
 */
class LoadDocumentsTask(
    @JvmField val fragment: StorageDocsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        FileUtils.queryFilesByMimeType(activity, fragment.dataType) { files ->
            @Suppress("UNCHECKED_CAST")
            fragment.updateFileLists(files as ArrayList<FileItem>, true)
        }
    }
}
