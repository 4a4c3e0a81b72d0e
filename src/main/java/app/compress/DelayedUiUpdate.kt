/*
 * Waits 300 ms, then posts CompressionUiRunnable with this activity to its UI thread.
 */
package app.compress

import kotlinx.coroutines.delay
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity
import of.b_2

internal suspend fun delayedUiUpdate(activity: CompressionActivity) {
    delay(300L)
    activity.fileList.size
    b_2.a.b()
    activity.runOnUiThread(CompressionUiRunnable(activity, 2))
}
