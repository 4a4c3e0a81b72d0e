package app.files

import app.files2.FileItem
import app.files2.FileItemKt
import java.io.File

/*
 * What kind of file an item is, in the receiver form the search screen calls.
 */

/** This file's MIME type, worked out from its name. */
fun File.detectMimeType(): String = FileItemKt.getMimeType(this)

/** True when the item is a folder (opened in the browser rather than in a viewer). */
fun FileItem.isFolder(): Boolean = isDirectory
