package app.cleanup

import app.refs.MediaItemRef
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/*
 * The select-all toggles of the clean-up screen as coroutine bodies, under the names the screen
 * launches them by: A on the obsolete-files toggle, B on the ad-junk toggle, C on the residuals
 * toggle, SelectAllFilesCoroutine on the trashed-items toggle. [selection] holds the toggle's new
 * state.
 */

class CleanUpSelectFilesA(
    private val selection: MediaItemRef,
    private val activity: CleanUpActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = cleanUpSelectFilesA(selection, activity)
}

class CleanUpSelectFilesB(
    private val selection: MediaItemRef,
    private val activity: CleanUpActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = cleanUpSelectFilesC(selection, activity)
}

class CleanUpSelectFilesC(
    private val selection: MediaItemRef,
    private val activity: CleanUpActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = cleanUpSelectFilesB(selection, activity)
}

class SelectAllFilesCoroutine(
    private val selection: MediaItemRef,
    private val activity: CleanUpActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = selectAllFilesCoroutine(selection, activity)
}

/**
 * The delete run after "Clean": removes every selected row's file (see [cleanUpLaunchSuspend]),
 * then starts the screen's count-down of the cleaned size (step 0), which ends on the done screen.
 */
class CleanUpLaunchSuspend(
    private val activity: CleanUpActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        cleanUpLaunchSuspend(activity)
        activity.runOnUiThread(CleanUpStepRunnable(activity, 0))
    }
}
