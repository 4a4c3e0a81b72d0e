package app.ui

import app.files2.FileItem
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import kotlin.coroutines.Continuation

/**
 * The duplicate grouping that the duplicates screen's result observer launches, as the suspend
 * block compiled callers pass: it runs DuplicatedGroupingJob on the loaded files, which posts the
 * groups to the screen. The continuation argument is the compiled lambda's own and stays unused.
 */
class DuplicateGroupingJob(
    private val items: ArrayList<FileItem>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val activity: DuplicatedDataActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DuplicatedGroupingJob(items, activity)()
    }
}
