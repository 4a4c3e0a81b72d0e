package cleanup

import app.cleanup.cleanUpRefresh
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * The clean-up screen's residual-files scan as a coroutine body: runs [cleanUpRefresh] (MediaStore
 * .log/.cache/.temp/.thumbnail files) and reports the section's end to [onDone].
 */
class CleanUpScanCoroutine(
    private val activity: CleanUpActivity,
    private val onDone: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.cleanUpRefresh { done -> onDone(done) }
    }
}
