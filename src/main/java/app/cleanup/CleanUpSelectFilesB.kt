/*
 * Toggles selection for every residual item according to selection.value, keeping residualSize and
 * residualFiles in step when selecting, then runs CleanUpFinishCoroutine on the main dispatcher
 * with the same arguments.
 */
package app.cleanup

import kotlinx.coroutines.Dispatchers
import app.refs.MediaItemRef
import app.util2.withContextScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

suspend fun cleanUpSelectFilesB(selection: MediaItemRef, activity: CleanUpActivity) {

    val bool = selection.value == true

    if (bool) {

        activity.residualItems.forEach { item ->
            if (!item.isItemSelected) {
                item.isItemSelected = true
                // Example: an unselected item whose file_size is 4096 becomes selected and raises
                // residualSize by 4096; a second select-all leaves it unchanged.
                item.file_size?.let { activity.residualSize += it.toLong() }
            }
            activity.residualFiles.add(item)
        }
    } else {

        activity.residualItems.forEach { item ->
            if (item.isItemSelected) {
                item.isItemSelected = false
                item.file_size?.let { activity.residualSize += it.toLong() }
            }

        }
    }
    // The follow-up coroutine updates the views on the main thread.
    withContextScope(Dispatchers.Main, CleanUpFinishCoroutine(selection, activity))
}
