package app.actions

import android.app.Activity
import android.media.MediaScannerConnection
import app.files2.DeleteFilesJob
import app.cleaner.ui.FileListListener
import app.files2.FileActionListener
import app.files2.FileItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One delete run over [items]: the screens create it when the user picks Delete, hand it to the
 * confirm dialog, and keep it to cancel it when they go away. [DeleteFilesJob] walks the items on
 * a background thread and records what is gone in [removedItems] / [deletedCount]; the steps it
 * posts to the main thread report to [listener] and, at the end, let the media scanner drop the
 * deleted paths.
 */
class ActionHandler(
    @JvmField val items: List<FileItem>,
    @JvmField val listener: Any?,
    @JvmField val activity: Activity
) {
    @JvmField
    var deletedCount: Int = 0

    @JvmField
    val removedItems: ArrayList<FileItem> = ArrayList()

    /** The running delete, so a second confirm or a closing screen can stop it. */
    @JvmField
    var job: Job? = null

    private val fileListener: FileActionListener?
        get() = listener as? FileActionListener

    /** The same steps for a RecentFilesAdapter list's screen, which hears them in that form. */
    private val listListener: FileListListener?
        get() = listener as? FileListListener

    /** Starts the delete at once (the confirm step already happened). */
    fun invoke() {
        job?.cancel()
        job = CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(block = DeleteFilesJob(this))
    }

    /** Stops a running delete; what was removed so far is reported by the cancel step. */
    fun cancel() {
        job?.cancel()
        job = null
    }

    /** Stops a running delete when its screen finishes an action on the deleted files. */
    fun cleanup() = cancel()

    /** [cleanup] under the name the compiled gallery screens call. */
    fun a() = cleanup()

    /** [cancel] under the name the cleaner list screen calls when it is destroyed. */
    fun release() = cancel()

    /** Main thread, before the first item: the screen shows its progress overlay. */
    fun notifyStarted() {
        fileListener?.onDeleteStarted()
        listListener?.onProgressStart()
    }

    /** Main thread, after item [index] of [total]. The last item ends the run. */
    fun notifyProgress(index: Int, total: Int) {
        val percent = if (total == 0) 100 else (index + 1) * 100 / total
        fileListener?.onDeleteProgress(percent)
        listListener?.onProgressUpdate(percent)
        if (index + 1 >= total) {
            scanRemoved()
            fileListener?.onDeleteFinished(ArrayList(removedItems))
            listListener?.onDeleteCompleted(ArrayList<Any?>(removedItems))
            job = null
        }
    }

    /** Main thread, after a cancel: reports the items removed before it. */
    fun notifyStopped() {
        scanRemoved()
        fileListener?.onFilesDeleted(ArrayList(removedItems))
        listListener?.onDeleteFinished(ArrayList<Any?>(removedItems))
        job = null
    }

    /** Lets MediaStore forget the deleted files. */
    private fun scanRemoved() {
        if (removedItems.isEmpty()) return
        MediaScannerConnection.scanFile(
            activity.applicationContext,
            removedItems.map { it.path }.toTypedArray(),
            null,
            null
        )
    }

    companion object {
        /**
         * Deletes [dir] with everything in it; true when nothing is left there.
         */
        @JvmStatic
        fun isEmptyDirectory(dir: File): Boolean = dir.deleteRecursively() || !dir.exists()
    }
}
