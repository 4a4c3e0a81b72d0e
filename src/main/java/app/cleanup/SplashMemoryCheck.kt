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
                app.cleanup.SplashUrTimeCoroutine(activity).run()
            }

        val size =
            withContext(Dispatchers.IO) {
                app.cleanup.SplashTrTimeCoroutine(activity).run()
            }

        // pendingTime as a percentage of size: 3 and 4 give 75.0. A zero size gives Infinity, or
        // NaN when both are zero, instead of throwing.
        val result =
            activity.pendingTime.toFloat() /
                    size.toFloat() * 100

        println("Check Currently used memory::$result")

        withContext(Dispatchers.Main) {
            app.cleanup.SplashSizeCoroutine(result, activity).run()
        }
    }
}
