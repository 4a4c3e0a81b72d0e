package app.cleanup

import kotlinx.coroutines.Dispatchers
import app.ext.AppUtils.prefsOf
import app.util2.withContextScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

suspend fun splashReadOnboardingSuspendB(activity: SplashActivity1) {
    // A missing key reads as false.
    val flag = prefsOf(activity).prefs.getBoolean("is_get_started", false)
    // The flag is handed to SplashStopCoroutine, which updates the views on the main thread.
    withContextScope(Dispatchers.Main, SplashStopCoroutine(flag, activity, null))
}
