package app.cleanup

import app.dispatch.DefaultDispatcher
import app.ext.AppUtils.prefsOf
import app.util2.withContextScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

suspend fun splashReadOnboardingSuspendB(activity: SplashActivity1) {
    // A missing key reads as false.
    val flag = prefsOf(activity).prefs.getBoolean("is_get_started", false)
    // The flag is handed to SplashStopCoroutine, which runs on the IO dispatcher.
    withContextScope(DefaultDispatcher.getIo(), SplashStopCoroutine(flag, activity, null))
}
