package app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import app.clipboard.ClipboardStore
import app.files2.FileItem
import app.files2.FileItemList
import app.util2.putParcelableArgument
import app.util2.showStorageSheet
import app.util2.startActivitySafely
import cleaner.FileSizeFormatter
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.reflect.KClass
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity

/*
 * The file actions of the search screen (SearchFragment) in the form it calls them; each one
 * goes to the app's shared file operations where there is one.
 */

/** The application context. */
fun appContext(): Context = FileManagerApp.instance

/** Starts [intent]; a missing handler is reported instead of crashing. */
fun Fragment.launchIntent(intent: Intent) = startActivitySafely(this, intent)

/** Puts [args] into this fragment's arguments under the key of [argsClass]. */
fun <T : Parcelable> Fragment.putArgs(args: T, argsClass: KClass<T>) = putParcelableArgument(args, argsClass)

/** Whether the app may read and write the shared storage. */
fun Activity.hasStoragePermission(): Boolean = FileSizeFormatter.hasStoragePermission(this)

/** Whether the screen draws behind the status and navigation bars. */
@Suppress("DEPRECATION")
fun Activity.isEdgeToEdge(): Boolean =
    Build.VERSION.SDK_INT >= 35 ||
        (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0

/**
 * Copy (or, with [move], move) from the search results: the user picks the storage, the files wait in
 * [ClipboardStore] and the folder browser opens at that storage's root to pick the destination;
 * [onDone] runs once a storage was picked.
 */
fun Context.showPasteDialog(startPath: String, filter: String, files: FileItemList, move: Boolean = false, onDone: () -> Unit) {
    showStorageSheet(startPath, filter, files) { label, picked ->
        ClipboardStore.pick(picked, move)
        val root = if (label == "Sd Card") {
            FileSizeFormatter.getStoragePaths(this).getSdCardPath()
        } else {
            app.files3.FileOps.getInternalStoragePath(this)
        }
        startActivitySafely(this, StorageActivity.createViewIntent(root))
        onDone()
    }
}

/**
 * Packs [files] into one zip next to the first of them ("name.zip", "name (1).zip" ...) on a
 * background thread, tells the user the result and then runs [onDone] on the main thread.
 */
fun Activity.compressFiles(files: List<FileItem>, onDone: () -> Unit) {
    val sources = files.map { File(it.path) }.filter { it.exists() }
    if (sources.isEmpty()) {
        FileSizeFormatter.toast(applicationContext, R.string.compress_failed)
        onDone()
        return
    }
    val appContext = applicationContext
    Thread {
        val first = sources.first()
        val folder = first.parentFile ?: return@Thread
        var target = File(folder, first.nameWithoutExtension + ".zip")
        var index = 1
        while (target.exists()) {
            target = File(folder, "${first.nameWithoutExtension} ($index).zip")
            index++
        }
        val packed = runCatching {
            ZipOutputStream(target.outputStream().buffered()).use { zip ->
                for (source in sources) {
                    val base = source.parentFile
                    source.walkTopDown().filter { it.isFile }.forEach { file ->
                        zip.putNextEntry(ZipEntry(file.relativeTo(base ?: folder).path))
                        FileInputStream(file).use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
                }
            }
        }.isSuccess
        if (packed) {
            MediaScannerConnection.scanFile(appContext, arrayOf(target.path), null, null)
        } else {
            target.delete()
        }
        Handler(Looper.getMainLooper()).post {
            FileSizeFormatter.toast(appContext, if (packed) R.string.compress_done else R.string.compress_failed)
            onDone()
        }
    }.start()
}
