package app.storage

import android.content.Context
import android.net.Uri
import android.view.View
import cleaner.FileSizeFormatter

/*
 * Kotlin forms of the storage helpers the media screens call on a context or a view.
 */

/** The content URI the app's FileProvider serves for [path] (see FileSizeFormatter.getFileUri). */
fun Context.getFileUri(path: String): Uri = FileSizeFormatter.getFileUri(this, path)

/**
 * Lets this full-screen root draw under the system bars (utils.applyWindowInsets): [header] is
 * padded by the status bar and this view by the navigation bar; with no header the root's own
 * top takes the status bar's padding.
 */
fun View.applyWindowInsets(header: View?) = utils.applyWindowInsets(this, header ?: this)
