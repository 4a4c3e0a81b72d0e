/*
 * Marks every trashed item of the clean-up activity as selected or deselected, following
 * selectState. Then it hands control to CleanUpEndCoroutine on the main dispatcher.
 */
package app.cleanup

import app.refs.MediaItemRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * Selects or deselects every trashed item of [activity] depending on [selectState],
 * then continues on the main thread.
 */
suspend fun selectAllFilesCoroutine(selectState: MediaItemRef, activity: CleanUpActivity) {
    if (selectState.value == true) {
        for (i in activity.trashedItems) {
            // Only items that were not yet selected add their size, so running select twice does
            // not count a file again; a null file_size adds nothing.
            if (!i.isItemSelected) {
                i.isItemSelected = true
                i.file_size?.let { activity.trashedSize += it.toLong() }
            }
            // Every item is added to trashedFiles, whether or not it was already selected.
            activity.trashedFiles.add(i)
        }

    } else {
        for (i in activity.trashedItems) {
            if (i.isItemSelected) {
                i.isItemSelected = false
                i.file_size?.let { activity.trashedSize += it.toLong() }

            }
        }
    }
    // The end step runs on the main dispatcher, so it may touch views after the selection loop.
    withContext(Dispatchers.Main) {
        CleanUpEndCoroutine(selectState, activity, null).invoke(this, null)
    }

}
