package app.cleaner.ui2

import app.files2.FileItem

/**
 * What the folder browser ([FileListFragment]) does for one row's options sheet and bottom bar
 * (delete, copy, move, share, open location, properties) and what it hears from a running delete
 * (progress shown, per-item progress, finished or failed with the items handled).
 */
interface FileListActions {
    fun onDeleteRequested(k: FileItem)
    fun onCopyRequested(k: FileItem)
    fun onMoveRequested(k: FileItem)
    fun onShareFile(k: FileItem)
    fun onOpenFileLocation(file: FileItem)
    fun showPropertiesDialog(k: FileItem)

    /** A list refresh finished. */
    fun onRefreshComplete()

    fun showDeleteProgress()
    fun onDeleteSucceeded(paths: List<FileItem>)
    fun onDeleteFailed(paths: List<FileItem>)

    /** [i1] percent of the delete is done. */
    fun onProgressUpdate(i1: Int)
}
