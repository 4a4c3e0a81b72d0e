/*
 * Reads the remote onboarding flag and the saved onboarding-done and landing-skip preferences,
 * which default to false when unset. It then switches to the main dispatcher and hands them to
 * SplashNavigator together with the activity.
 */
package app.cleanup

import hb.RemoteConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1
import cleaner.FileSizeFormatter as AppUtils

suspend fun SplashActivity1.splashNavigation() {
    val showLanding = RemoteConfigHelper.getInstance().getBoolean("show_on_board_key")
    val landingShowed = AppUtils.getConfig(this).prefs.getBoolean("is_on_board_done", false)
    val landingSkipClick =
        AppUtils.getConfig(this).prefs.getBoolean("is_landing_skip", false)
    withContext(Dispatchers.Main) {
        SplashNavigator(showLanding, landingShowed, this@splashNavigation, landingSkipClick, null).n(Unit)
    }
}
