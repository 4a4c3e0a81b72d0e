@file:JvmName("OpenWith")

package app.fileops

import android.content.Context
import android.content.Intent
import app.ext.AppUtils
import app.util2.startActivitySafely
import cleaner.FileSizeFormatter
import java.io.File

/** Offers the file at [path] to every app that can view it, through the system chooser. */
fun openWith(context: Context, path: String) {
    val uri = FileSizeFormatter.uriFor(context, path)
    val intent = AppUtils.createViewIntent(uri, FileSizeFormatter.mimeTypeOf(File(path), path))
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivitySafely(context, Intent.createChooser(intent, null))
}
