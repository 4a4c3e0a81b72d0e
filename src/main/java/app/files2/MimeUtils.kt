package app.files2

import cleaner.FileSizeFormatter
import java.io.File

/** MIME type look-up of the share steps. */
object MimeUtils {

    /** The MIME type of [file] from its name ("inode/directory" for a folder). */
    @JvmStatic
    fun getMimeType(file: File): String = FileSizeFormatter.mimeTypeOf(file, file.path)
}
