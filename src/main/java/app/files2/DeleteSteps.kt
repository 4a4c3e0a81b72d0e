package app.files2

import app.actions.ActionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import wc.IntHolder

/*
 * The main-thread steps of a delete run ([DeleteFilesJob]): each is a suspend block handed to
 * withContext(Dispatchers.Main, ...), reporting to the run's [ActionHandler].
 */

/** Before the first item: tells the screen the delete started. */
class ScanFilesJob(private val owner: ActionHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.notifyStarted()
    }
}

/** After an existing item was handled: counts it and reports progress. */
class DeleteFileJob(
    private val owner: ActionHandler,
    private val file: File,
    private val index: Int,
    private val results: IntHolder,
    private val total: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!file.exists()) results.value++
        owner.notifyProgress(index, total)
    }
}

/** After an item that was already gone: counts it and reports progress. */
class DeleteDirJob(
    private val owner: ActionHandler,
    private val file: File,
    private val index: Int,
    private val results: IntHolder,
    private val total: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        results.value++
        owner.notifyProgress(index, total)
    }
}

/** After a cancel: reports what was removed before it. */
class ClearCacheJob(private val owner: ActionHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.notifyStopped()
    }
}
