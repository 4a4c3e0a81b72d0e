package extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import app.filebrowser.MediaTransferTask
import app.files2.FileItem
import cleaner.FileSizeFormatter
import fileutils.mimeType
import java.io.File
import myfiles.filemanager.fileexplorer.cleaner.R

/*
 * The images/videos grid's selection actions that need a screen: sharing one file and picking the
 * folder a copy or move goes to.
 */

/**
 * Shares [file] through the system chooser. A folder has no bytes to send, so its preview image
 * [dirImage] is shared instead when it has one.
 */
fun Activity.shareFile(file: FileItem, dirImage: String?) {
    val path = if (file.isDirectory) dirImage ?: return else file.path
    val intent = Intent(Intent.ACTION_SEND)
        .setType(File(path).mimeType().ifEmpty { "*/*" })
        .putExtra(Intent.EXTRA_STREAM, FileSizeFormatter.getUri(this, path))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(R.string.share)))
}

/**
 * Lets the user walk the folders from [startPath] (the primary storage root when empty) and pick
 * the one [files] go to; only folders whose name contains [filter] are listed (all when empty).
 * "." picks the folder shown, ".." goes up. The picked folder comes back to [onTask] as a
 * [MediaTransferTask] of [files].
 */
fun Activity.showArchiveDialog(
    startPath: String,
    filter: String,
    files: List<FileItem>,
    onTask: (MediaTransferTask) -> Unit
) {
    val root = Environment.getExternalStorageDirectory()
    val start = File(startPath).takeIf { startPath.isNotEmpty() && it.isDirectory } ?: root
    showFolderStep(start, filter, files, onTask)
}

/** One step of [showArchiveDialog]: the folders inside [folder]. */
private fun Activity.showFolderStep(
    folder: File,
    filter: String,
    files: List<FileItem>,
    onTask: (MediaTransferTask) -> Unit
) {
    val children = folder.listFiles { child ->
        child.isDirectory && !child.isHidden && child.name.contains(filter, ignoreCase = true)
    }?.sortedBy { it.name.lowercase() }.orEmpty()
    val parent = folder.parentFile?.takeIf { it.canRead() }
    val labels = ArrayList<String>()
    labels.add(".")
    if (parent != null) labels.add("..")
    children.mapTo(labels) { it.name }
    AlertDialog.Builder(this)
        .setTitle(folder.path)
        .setItems(labels.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            when {
                which == 0 -> onTask(MediaTransferTask(files, folder.path))
                parent != null && which == 1 -> showFolderStep(parent, filter, files, onTask)
                else -> showFolderStep(children[which - labels.size + children.size], filter, files, onTask)
            }
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
