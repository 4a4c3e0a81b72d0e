package app.cleaner.ui2

import app.files.FileUtils
import app.files2.FileItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The documents screen's first load: queries MediaStore for the files of the fragment's data type
 * and hands them to updateFileLists (not as a page scroll). Does nothing without an activity.
 * [completion] is unused (the coroutine builder supplies its own).
 */
class ObserveFilesTask(
    @JvmField val fragment: StorageDocsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        FileUtils.queryFilesByMimeType(activity, fragment.dataType) { files ->
            @Suppress("UNCHECKED_CAST")
            fragment.updateFileLists(files as ArrayList<FileItem>, false)
        }
    }
}
