/*
 * Logs the new ad state's class name and, only for a loaded or idle state, calls showAdIfReady
 * once the icon animation time has run out.
 */
package app.cleanup

import ads.appopen.AdState
import ads.appopen.IdleState
import ads.appopen.LoadedState
import app.util2.delay
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

suspend fun splashAdStateSuspend(adState: AdState, activity: SplashActivity1) {

    SplashActivity1.logSplashEvent("splashAdState: ".plus(adState::class.java.getSimpleName()))
    if (adState is LoadedState || adState is IdleState) {
        val passed = System.currentTimeMillis().minus(activity.resumeTime)
        // Example: iconAnimDuration 1500 and 400 ms since resumeTime gives delay(1100); 1500 ms or
        // more gives no delay.
        if (passed < activity.iconAnimDuration) delay(activity.iconAnimDuration.minus(passed))
        activity.showAdIfReady()
    }
}
