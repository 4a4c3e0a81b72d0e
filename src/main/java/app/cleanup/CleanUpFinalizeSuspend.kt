/*
 * Passes the activity's obsolete, residual, ad junk and trashed file lists, one after another in
 * that order, to FileUtils.loadCleanUpFiles along with the activity.
 */
package app.cleanup

import app.files.FileUtils
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

suspend fun cleanUpFinalizeSuspend(activity: CleanUpActivity) {

    FileUtils.loadCleanUpFiles(activity.obsoleteFiles, activity)
    FileUtils.loadCleanUpFiles(activity.residualFiles, activity)
    FileUtils.loadCleanUpFiles(activity.adJunkFiles, activity)
    FileUtils.loadCleanUpFiles(activity.trashedFiles, activity)
}
