@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.actions.ActionHandler
import app.files2.FileActionListener
import app.files2.FileItem
import app.files2.FileItemList
import app.files3.FileOps
import cleaner.FileSizeFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.DateFormat
import java.util.Date
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import providers.ValueTransformer

/*
 * The file operations behind the row and bottom-bar actions of every file screen: delete
 * confirmations, the storage picker for copy/move, rename, open location and the info sheet.
 * Changes on disk are followed by a media scan so MediaStore sees them.
 */

/**
 * Asks to delete [files]; on Yes they are removed from the disk in the background (folders with
 * their content), the media scanner drops them, and [callback] gets true on the main thread.
 */
fun Activity.showDeleteDialog(files: List<FileItem>, callback: ValueTransformer?) {
    AlertDialog.Builder(this)
        .setTitle(R.string.delete)
        .setMessage(getString(R.string.delete_confirm_message, files.size))
        .setPositiveButton(R.string.delete) { dialog, _ ->
            dialog.dismiss()
            val appContext = applicationContext
            Thread {
                val paths = files.map { it.path }
                val allGone = paths.map { File(it).deleteRecursively() || !File(it).exists() }.all { it }
                MediaScannerConnection.scanFile(appContext, paths.toTypedArray(), null, null)
                Handler(Looper.getMainLooper()).post { callback?.transform(allGone) }
            }.start()
        }
        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}

/** [showDeleteDialog] in the form that takes the activity as its first argument. */
@JvmName("showDeleteDialogFor")
fun showDeleteDialog(activity: Activity, files: List<FileItem>, callback: ValueTransformer?) =
    activity.showDeleteDialog(files, callback)

/**
 * Asks to delete [files] for good; Yes starts the delete run [callback] (progress and the result
 * go to its screen), No tells the screen nothing was deleted. [mode] names the calling screen.
 */
fun Activity.showPermanentDeleteDialog(files: List<FileItem>, mode: Any?, callback: ActionHandler) {
    AlertDialog.Builder(this)
        .setTitle(R.string.delete)
        .setMessage(getString(R.string.delete_confirm_message, files.size))
        .setPositiveButton(R.string.delete) { dialog, _ ->
            dialog.dismiss()
            callback.invoke()
        }
        .setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            (callback.listener as? FileActionListener)?.onDeleteCancelled()
            (callback.listener as? app.cleaner.ui.FileListListener)?.onOperationCancelled()
        }
        .show()
}

/** The cleaner screens' name for [showPermanentDeleteDialog]. */
fun showDeleteConfirmation(activity: Activity, files: List<FileItem>, mode: Any?, callback: ActionHandler) =
    activity.showPermanentDeleteDialog(files, mode, callback)

/**
 * The storage picker of copy and move: "Internal" and, when a card is present, "Sd Card".
 * The choice goes to [onChosen] with [files], the items being copied or moved.
 */
fun Context.showStorageSheet(
    startPath: String?,
    rootPath: String?,
    files: FileItemList,
    onChosen: Function2<String, FileItemList, Any?>
) {
    val sheet = BottomSheetDialog(this)
    val list = LinearLayout(this)
    list.orientation = LinearLayout.VERTICAL
    val choices = mutableListOf("Internal" to getString(R.string.internal_storage))
    val sdCard = FileSizeFormatter.getStoragePaths(this).getSdCardPath()
    if (sdCard.isNotEmpty() && File(sdCard).exists()) {
        choices.add("Sd Card" to getString(R.string.sd_card))
    }
    val padding = (16 * resources.displayMetrics.density).toInt()
    for ((label, title) in choices) {
        val row = TextView(this)
        row.text = title
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener {
            sheet.dismiss()
            onChosen.invoke(label, files)
        }
        list.addView(row)
    }
    sheet.setContentView(list)
    sheet.show()
}

/**
 * Renames [file] to [newName] in its folder; MediaStore's row follows the new path and both
 * paths are scanned. [callback] gets whether the rename happened. [viewModel] is the calling
 * screen's model (its list is refreshed by the callback's owner).
 */
fun Activity.renameFileItem(file: FileItem, newName: String, viewModel: Any?, callback: ValueTransformer?) {
    val source = File(file.path)
    val target = File(source.parentFile, newName)
    val renamed = newName.isNotBlank() && !target.exists() && source.renameTo(target)
    if (renamed) {
        FileOps.runInBackground(app.files3.MediaStoreCoroutine(0, this, source.path, target.path))
        MediaScannerConnection.scanFile(applicationContext, arrayOf(source.path, target.path), null, null)
        file.path = target.path
    } else {
        FileSizeFormatter.toast(this, R.string.rename_failed)
    }
    callback?.transform(renamed)
}

/** Opens the folder holding [file] (or [file] itself when it is a folder) in the file browser. */
fun Context.openLocation(file: FileItem, isDirectory: Boolean) {
    val folder = if (isDirectory) file.path else File(file.path).parent ?: return
    val internalRoot = FileOps.getInternalStoragePath(this)
    val intent = Intent(this, StorageActivity::class.java)
        .putExtra("storage_path", folder)
        .putExtra("Internal", folder.startsWith(internalRoot))
    startActivitySafely(this, intent)
}

/** One-line description of [file] for the log: name, size and whether it is a folder. */
fun describeFile(file: File): String =
    "${file.name} (${if (file.isDirectory) "folder" else FileSizeFormatter.formatSize(file.length())})"

/** The info sheet of a file or folder: name, location, size (a folder's total) and modified date. */
fun Context.showFileInfoDialog(file: FileItem, isDirectory: Boolean) {
    val sheet = BottomSheetDialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_file_info, null)
    val disk = File(file.path)
    val size = if (isDirectory) disk.walkBottomUp().filter { it.isFile }.sumOf { it.length() } else disk.length()
    view.findViewById<TextView>(R.id.idTextViewFileOrDir).setText(
        if (isDirectory) R.string.folder_info else R.string.file_info
    )
    view.findViewById<TextView>(R.id.idFileNameTrackInfo).text = disk.name
    view.findViewById<TextView>(R.id.idFileLocationTrackInfo).text = disk.parent ?: ""
    view.findViewById<TextView>(R.id.idFileSizeTrackInfo).text = FileSizeFormatter.formatSize(size)
    view.findViewById<TextView>(R.id.idFileModifiedTrackInfo).text =
        DateFormat.getDateTimeInstance().format(Date(disk.lastModified()))
    view.findViewById<TextView>(R.id.ok_ID).setOnClickListener { sheet.dismiss() }
    sheet.setContentView(view)
    sheet.show()
}

/**
 * [renameFileItem] for callers whose callback takes two values: the new name and whether the
 * rename happened.
 */
fun renameFile(activity: Activity, file: FileItem, newName: String, viewModel: Any?, callback: Function2<String, Boolean, Any?>?) =
    activity.renameFileItem(file, newName, viewModel) { renamed -> callback?.invoke(newName, renamed as Boolean) }
