package fileutils

import cleaner.FileSizeFormatter
import java.io.File

/**
 * This file's MIME type: "inode/directory" for a folder, else the type of its extension
 * ("image/jpeg" ...), or "" when the extension is unknown.
 */
fun File.mimeType(): String = FileSizeFormatter.mimeTypeOf(this, path)
