@file:JvmName("UriPaths")

package app.util3

import android.content.Context
import android.net.Uri
import cleaner.FileSizeFormatter

/** The app's content URI (its FileProvider) for the file at [path]. */
fun getUriFromPath(context: Context, path: String): Uri = FileSizeFormatter.getFileUri(context, path)
