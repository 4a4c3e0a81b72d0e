/*
 * Applies a select-all or deselect-all toggle to the activity's obsolete items, then passes the
 * same selection and activity to CleanUpStartCoroutine on the main dispatcher. Only a value of
 * exactly true selects; false or null takes the deselect branch.
 */
package app.cleanup

import kotlinx.coroutines.Dispatchers
import app.refs.MediaItemRef
import app.util2.withContextScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

suspend fun cleanUpSelectFilesA(selection: MediaItemRef, activity: CleanUpActivity) {

    val bool = selection.value == true
    if (bool) {
        activity.obsoleteItems.forEach { item ->
            if (!item.isItemSelected) {
                item.isItemSelected = true
                // Size is counted only when the item flips to selected, so repeating select-all
                // adds no size, and a null file_size adds none.
                item.file_size?.let { activity.obsoleteSize += it.toLong() }
            }
            activity.obsoleteFiles.add(item)
        }

    } else {
        activity.obsoleteItems.forEach { item ->
            if (item.isItemSelected) {
                item.isItemSelected = false
                item.file_size?.let { activity.obsoleteSize += it.toLong() }
            }

        }

    }
    // The follow-up coroutine updates the views on the main thread.
    withContextScope(Dispatchers.Main, CleanUpStartCoroutine(selection, activity))
}
