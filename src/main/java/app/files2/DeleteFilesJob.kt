/*
 * Runs a batch delete over owner.items as a coroutine block, switching to the main thread for
 * every UI-facing step. ScanFilesJob runs first. Each item is then deleted, counted if it is a
 * directory that ActionHandler.isEmptyDirectory accepts, or counted as removed if it is already
 * missing, and each outcome is posted with its index, the shared results holder and the total.
 * Cancellation runs ClearCacheJob, and any other error is logged and swallowed.
 */
package app.files2

import app.actions.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import of.LoggerHolder
import wc.IntHolder
import java.io.File
import java.util.concurrent.CancellationException

class DeleteFilesJob(private val owner: ActionHandler) : suspend (CoroutineScope) -> Unit {

    /** The form compiled Java callers use: a suspend block built with its (unused) completion. */
    constructor(owner: ActionHandler, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    /** Runs the delete as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = scope.execute()

    /**
     * Snapshot of owner.items.size taken after the scan step, so any change the scan makes to the
     * list is included in the total.
     */
    private var total: Int = 0
    private var index: Int = 0
    private lateinit var fileIterator: Iterator<FileItem>
    private lateinit var results: IntHolder

    suspend fun CoroutineScope.execute() {
        try {
            withContext(Dispatchers.Main, ScanFilesJob(owner))

            total = owner.items.size
            results = IntHolder()

            fileIterator = owner.items.iterator()
            // Starts at -1 so the first increment yields 0; with three items the main-thread jobs
            // see indexes 0, 1 and 2 with total 3.
            index = -1
            while (fileIterator.hasNext()) {
                index++

                val currentFile = fileIterator.next()

                // Stop as soon as the surrounding job is no longer active
                val currentJob = coroutineContext[Job]
                // A plain return here ends the run quietly, without ClearCacheJob and without
                // handling the item just taken from the iterator.
                if (currentJob?.isActive == false) {
                    return
                }

                val file = File(currentFile.path)
                if (file.exists()) {
                    LoggerHolder.log()
                    if (file.isDirectory) {
                        if (ActionHandler.isEmptyDirectory(file)) {
                            owner.deletedCount++
                            owner.removedItems.add(currentFile)
                        }
                    } else {
                        if (file.delete()) {
                            owner.deletedCount++
                            owner.removedItems.add(currentFile)
                        }
                    }
                    withContext(
                        Dispatchers.Main,
                        DeleteFileJob(owner, file, index, results, total)
                    )
                } else {
                    // A file that no longer exists is counted as removed
                    LoggerHolder.log()
                    owner.deletedCount++
                    owner.removedItems.add(currentFile)
                    withContext(
                        Dispatchers.Main,
                        DeleteDirJob(owner, file, index, results, total)
                    )
                }
            }
        } catch (e: CancellationException) {
            // NonCancellable lets this main-thread switch still run after cancellation, where a
            // plain withContext would throw at once.
            withContext(NonCancellable + Dispatchers.Main, ClearCacheJob(owner))

        } catch (e: Throwable) {
            LoggerHolder.log()
        }
    }
}
