/*
 * Runs cleanUpFinalizeSuspend, which loads all four cleanup lists, through withContextScope using
 * the dispatcher from DispatcherProvider.getDefault().
 */
package app.cleanup

import app.coroutines.DispatcherProvider
import app.util2.withContextScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

suspend fun cleanUpLaunchSuspend(activity: CleanUpActivity) {
    withContextScope(dispatcher = DispatcherProvider.getDefault()) {
        cleanUpFinalizeSuspend(activity)
    }
}
