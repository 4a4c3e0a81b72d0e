/*
 * Waits iconAnimDuration, then calls showAdIfReady only while the ad state is still LoadingState.
 * A null holder or any other state does nothing.
 */
package app.cleanup

import ads.appopen.LoadingState
import kotlinx.coroutines.delay
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

suspend fun SplashActivity1.splashTimeout() {
    delay(iconAnimDuration)

    val currentAdState = getAdStateHolder()?.stateValue?.value
    if (currentAdState is LoadingState) {
        SplashActivity1.logSplashEvent("SplashTimeout finish, moving on...")
        showAdIfReady()
    }
}
