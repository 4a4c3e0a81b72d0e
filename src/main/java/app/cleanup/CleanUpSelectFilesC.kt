/*
 * Same toggle for ad junk items: a true selection value marks each item selected, adds newly
 * selected sizes to adJunkSize and appends every item to adJunkFiles; otherwise selected items are
 * cleared. Afterwards CleanUpResultCoroutine runs with the same arguments on the main dispatcher.
 */
package app.cleanup

import kotlinx.coroutines.Dispatchers
import app.log.Logger2
import app.refs.MediaItemRef
import app.util2.withContextScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

suspend fun cleanUpSelectFilesC(selection: MediaItemRef, activity: CleanUpActivity) {

    val bool = selection.value == true

    if (bool) {
        activity.adJunkItems.forEach { item ->
            if (!item.isItemSelected) {
                item.isItemSelected = true
                item.file_size?.let { activity.adJunkSize += it.toLong() }
            }
            activity.adJunkFiles.add(item)
        }
    } else {
        activity.adJunkItems.forEach { item ->
            if (item.isItemSelected) {
                item.isItemSelected = false
                item.file_size?.let{
                    // Called once for each cleared item that has a non-null file_size.
                    Logger2.logDetails()
                    activity.adJunkSize += it.toLong() }
            }
        }
    }
    // The follow-up coroutine updates the views on the main thread.
    withContextScope(Dispatchers.Main, CleanUpResultCoroutine(selection, activity))
}
