package extensions

import android.os.Build

/**
 * Helpers the media loaders call through the UtilsKt facade.
 */

/** Whether the device runs Android 11 (R) or later, where app media lives under Android/media. */
fun isAndroidROrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/** The entries of the folder at [path], or null when it is missing or unreadable. */
fun listFilesOrNull(path: String): List<java.io.File>? = java.io.File(path).listFiles()?.toList()

/** A list item for [file] as it is on disk now. */
fun toFileItem(file: java.io.File): app.files2.FileItem = app.util2.toFileItem(file)
