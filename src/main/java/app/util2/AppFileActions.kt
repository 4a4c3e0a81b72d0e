@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.files2.FileItem
import cleaner.FileSizeFormatter
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File

/*
 * The part of the AppUtilsKt facade that needs app classes or stand-ins not in the build yet
 * (FileSizeFormatter, FileItem, Firebase Analytics): analytics events, content URIs and file
 * items built from the disk.
 */

/** Logs the analytics event [event] (a screen or feature opened), without parameters. */
fun logFirebaseEvent(context: Context, event: String) {
    FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())
}

@JvmName("logFirebaseEventOn")
fun Context.logFirebaseEvent(event: String) = logFirebaseEvent(this, event)

/** The content URI the app's FileProvider serves for [path]. */
fun Context.fileToUri(path: String): Uri = FileSizeFormatter.getFileUri(this, path)

/** A list item for [file] as it is on disk now; a folder counts its entries. */
fun toFileItem(file: File): FileItem = FileItem(
    file.path,
    file.name,
    file.isHidden,
    file.isDirectory,
    if (file.isDirectory) file.list()?.size ?: 0 else 0,
    if (file.isDirectory) 0L else file.length(),
    file.lastModified(),
    null,
    FileSizeFormatter.mimeTypeOf(file, file.path),
    null, null, null, null, null, null, null, null, null, false, null, null, false, null, null
)
