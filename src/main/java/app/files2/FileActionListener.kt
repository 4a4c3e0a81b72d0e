package app.files2

/**
 * What a screen that deletes files hears from the running delete ([app.actions.ActionHandler]):
 * the run started, per-item progress (percent), the run finished or was stopped part way, with
 * the items that are gone from the disk. Calls arrive on the main thread.
 */
interface FileActionListener {
    /** The user confirmed and the files are about to be deleted. */
    fun onDeleteStarted()

    /** [progress] percent of the items are done. */
    fun onDeleteProgress(progress: Int)

    /** Every item was handled; [deletedFiles] are the ones no longer on the disk. */
    fun onDeleteFinished(deletedFiles: List<FileItem>)

    /** The run was stopped part way; [deletedFiles] are the ones removed before it stopped. */
    fun onFilesDeleted(deletedFiles: List<FileItem>)

    /** The user backed out before anything was deleted. */
    fun onDeleteCancelled()
}
