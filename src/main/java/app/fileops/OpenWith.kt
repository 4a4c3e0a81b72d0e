package app.fileops

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ext.AppUtils
import app.files2.FileItemKt
import app.util2.startActivitySafely
import cleaner.FileSizeFormatter
import java.io.File

<<<<<<< HEAD
/** "Open with": lets the user pick the outside app that opens the file at [path]. */
fun openWith(context: Context, path: String) {
    val mimeType = FileItemKt.getNormalizedPath(File(path))
    val view = AppUtils.createViewIntent(FileSizeFormatter.getUri(context, path), mimeType)
    val chooser = Intent.createChooser(view, null)
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivitySafely(context, chooser)
=======
/** Offers the file at [path] to every app that can view it, through the system chooser. */
fun openWith(context: Context, path: String) {
    val uri = FileSizeFormatter.uriFor(context, path)
    val intent = AppUtils.createViewIntent(uri, FileSizeFormatter.mimeTypeOf(File(path), path))
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivitySafely(context, Intent.createChooser(intent, null))
>>>>>>> w3-fops2
}
