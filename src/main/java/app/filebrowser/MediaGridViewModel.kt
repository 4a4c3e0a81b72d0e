package app.filebrowser

import android.content.Context
import android.media.MediaScannerConnection
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.actions.ActionHandler
import app.files.FileUtils
import app.files2.FileItem
import app.files3.FileOps
import app.listitems.DateHeaderItem
import explorer.AdsManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity

/**
 * Model of the images/videos grid (app.filebrowser.FileListFragment): the screen's media grouped
 * under date headers, the folder it counts as current, the running delete and its progress, and
 * the copies and moves picked from the selection menu.
 */
class MediaGridViewModel : AdsManager() {
    private var currentPath = ""

    /** The application, known from the first [loadMedia]; the media scanner needs it. */
    private var appContext: Context? = null

    private val mediaList = MutableLiveData<List<Any>>()

    /** The grid's rows: a DateHeaderItem before each day's media, newest first as MediaStore gives them. */
    val fileListChanges: LiveData<List<Any>> get() = mediaList

    /** The last finished copy or move, or null before one ends. */
    val operationResult = MutableLiveData<MediaTransferTask?>()

    /** The delete run the confirm dialog starts, kept so the screen can follow it. */
    var deleteHandler: ActionHandler? = null

    /** Percent done of the running delete, or null when none runs. */
    val deleteProgress = MutableLiveData<Int?>()

    override fun getCurrentPath(): String = currentPath

    /** Makes [path] the folder names are checked against and copies start from. */
    fun loadPath(path: String) {
        currentPath = path
    }

    /**
     * Reads the screen's media kind ("images" or "videos", the activity's extra) from MediaStore
     * and publishes it grouped by day.
     */
    fun loadMedia(activity: AppCompatActivity) {
        appContext = activity.applicationContext
        val kind = (activity as? ImagesVideosActivity)?.mediaType ?: "images"
        FileUtils.queryFilesByMimeType(activity, kind) { files ->
            val byDay = LinkedHashMap<String, MutableList<FileItem>>()
            for (file in files) {
                val day = FileUtils.formatTimestamp(file.modifyDate, FileUtils.DATE_FORMAT)
                byDay.getOrPut(day) { ArrayList() }.add(file)
            }
            val rows = ArrayList<Any>()
            for ((day, items) in byDay) {
                rows.add(DateHeaderItem(day))
                rows.addAll(items)
            }
            mediaList.postValue(rows)
        }
    }

    /** Marks [task] a move ([move] true) or a copy. */
    fun configureTask(task: MediaTransferTask, move: Boolean) {
        task.move = move
    }

    /**
     * Runs [task] off the main thread: each file is copied into the destination (replacing a
     * file of the same name when [overwrite], else under a free "name (n)" beside it), a move then
     * deletes the source; MediaStore is told about both paths and [operationResult] gets the task.
     */
    fun enqueueTask(task: MediaTransferTask, overwrite: Boolean) {
        val context = appContext
        viewModelScope.launch(Dispatchers.IO) {
            val scanned = ArrayList<String>()
            for (item in task.files) {
                val source = File(item.path)
                if (!source.isFile) continue
                var target = File(task.destPath, source.name)
                if (target.canonicalPath == source.canonicalPath) continue
                if (!overwrite) target = FileOps.getUniqueFile(context, target)
                val copied = runCatching { source.copyTo(target, overwrite = true) }.isSuccess
                if (copied) {
                    scanned.add(target.path)
                    if (task.move && source.delete()) scanned.add(source.path)
                }
            }
            if (context != null && scanned.isNotEmpty()) {
                MediaScannerConnection.scanFile(context, scanned.toTypedArray(), null, null)
            }
            operationResult.postValue(task)
        }
    }
}
