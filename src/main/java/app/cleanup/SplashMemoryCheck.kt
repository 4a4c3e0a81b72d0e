/*
 * Fetches two values on the IO dispatcher and expresses the first as a percentage of the second.
 * It logs the result and passes it to SplashSizeCoroutine on the main thread.
 */
package app.cleanup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

class SplashMemoryCheck(
    private val activity: SplashActivity1
) {

    suspend fun run() {

        activity.pendingTime =
            withContext(Dispatchers.IO) {
                SplashUrTimeCoroutine(activity, null).invokeSuspend(Unit) as Long
            }

        val size =
            withContext(Dispatchers.IO) {
                SplashTrTimeCoroutine(activity, null).invokeSuspend(Unit) as Long
            }

        // For example, 2000 and 8000 give 25.0. A zero divisor yields Infinity, or NaN when both
        // values are zero, instead of throwing.
        val result =
            activity.pendingTime.toFloat() /
                    size.toFloat() * 100

        println("Check Currently used memory::$result")

        withContext(Dispatchers.Main) {
            SplashSizeCoroutine(result, activity, null).invokeSuspend(Unit)
        }
    }
}
