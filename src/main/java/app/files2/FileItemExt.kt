@file:JvmName("FileItemExt")

package app.files2

import java.io.File

/** The MIME type of this file: "inode/directory" for a folder, else its type by extension (FileItemKt.getMimeType). */
fun File.mimeType(): String = FileItemKt.getMimeType(this)
