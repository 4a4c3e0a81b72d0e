package app.cleaner.ui2

import app.files2.FileItem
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

    withContext(
        Dispatchers.Main,
        ShowFileListContinuation(filteredDirs, fragment)
    )
}
