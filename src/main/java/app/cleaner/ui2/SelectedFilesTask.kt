package app.cleaner.ui2

import app.files2.FileItem
import functions.MediaItemRef
import app.util2.withContextScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.selectedFilesTask(selectedFiles: Ref.ObjectRef<List<FileItem>>, fragment: FileListFragment) {
    val filteredDirs = Ref.ObjectRef<List<FileItem>>()
    // A fresh ref means the caller's selectedFiles is never reassigned.
    filteredDirs.element = selectedFiles.element

    // For a new fragment only directories pass. Otherwise the selection is unchanged.
    val selectedItem: List<FileItem> =
        if (fragment.isNew) {
            filteredDirs.element.filter { it.isDirectory }
        } else {
            filteredDirs.element
        }
    filteredDirs.element = selectedItem

    withContextScope(
        Dispatchers.Main,
        ShowFileListContinuation(MediaItemRef().apply { value = filteredDirs.element }, fragment, null)
    )
}

/**
 * The coroutine the file list launches after a load to show [files]: runs [selectedFilesTask] in
 * the launching scope. [continuation] is the slot the merged build passes (always null).
 */
class SelectedFilesTask(
    private val files: List<FileItem>,
    private val fragment: FileListFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.selectedFilesTask(Ref.ObjectRef<List<FileItem>>().apply { element = files }, fragment)
}
