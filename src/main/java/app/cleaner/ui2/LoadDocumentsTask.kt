package app.cleaner.ui2

import app.files.FileUtils
import androidx.fragment.app.FragmentActivity
import app.files2.FileItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the documents screen's files: queries MediaStore for the documents ([queryDocuments]) and
 * hands them to updateFileLists (as after a page scroll). Skipped once the fragment is detached. [completion] is unused (the coroutine builder supplies its own).
 */
class LoadDocumentsTask(
    @JvmField val fragment: StorageDocsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        queryDocuments(activity) { files -> fragment.updateFileLists(files, true) }
    }
}

/**
 * The documents list: MediaStore files of an application/ or text/ type (PDF, Office, text, HTML,
 * archives ...), without APKs, which have their own list; newest first. The MIME prefix the
 * "documents" data type would give ("document") names no MIME type, so the two real prefixes are
 * asked for instead.
 */
internal fun queryDocuments(activity: FragmentActivity, onResult: (ArrayList<FileItem>) -> Unit) {
    val documents = ArrayList<FileItem>()
    FileUtils.queryFilesByMimeType(activity, "application") { files ->
        files.filterTo(documents) { !it.name.endsWith(".apk", ignoreCase = true) }
    }
    FileUtils.queryFilesByMimeType(activity, "text") { files -> documents.addAll(files) }
    documents.sortByDescending { it.modifyDate }
    onResult(documents)
}
