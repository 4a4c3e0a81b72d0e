package files

import cleaner.FileSizeFormatter
import java.io.File

/** MIME type lookup for the cleaner list screen: a file's type from its path's extension. */
object MimeTypeUtils {

    /** "inode/directory" for a folder, else the type of the name's extension ("" when unknown). */
    @JvmStatic
    fun getMimeType(file: File): String = FileSizeFormatter.mimeTypeOf(file, file.path)
}
