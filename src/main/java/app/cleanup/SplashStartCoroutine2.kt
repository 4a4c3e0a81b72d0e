/*
 * Logs the start of the splash timeout, waits splashDuration, then passes splashTimeout as a
 * lambda to a helper.
 */
package app.cleanup

import kotlinx.coroutines.delay
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

suspend fun SplashActivity1.splashStart() {
    SplashActivity1.logSplashEvent("startSplashTimeout")
    delay(splashDuration)

    com.bumptech.glide.d.S(this) { splashTimeout() }
}
