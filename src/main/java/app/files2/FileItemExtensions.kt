package app.files2

import java.io.File

/*
 * The static helpers of [FileItemKt] in the receiver form the Kotlin screens call.
 */

/** This file's MIME type, worked out from its name ([FileItemKt.getNormalizedPath]). */
fun File.getNormalizedPath(): String = FileItemKt.getNormalizedPath(this)

/** True for a .zip file, which the browser enters like a folder ([FileItemKt.isZipFile]). */
fun FileItem.isZipFile(): Boolean = FileItemKt.isZipFile(this)
