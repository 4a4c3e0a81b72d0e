package cleaner

import android.content.Context
import android.net.Uri

/** Content URIs of the share steps. */
object UriUtils {

    /** The content URI the app's FileProvider serves for [path] (FileSizeFormatter.getFileUri). */
    @JvmStatic
    fun getUriForPath(context: Context, path: String): Uri = FileSizeFormatter.getFileUri(context, path)
}
