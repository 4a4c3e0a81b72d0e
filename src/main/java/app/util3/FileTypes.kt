@file:JvmName("FileTypes")

package app.util3

import app.files3.FileOps
import cleaner.FileSizeFormatter
import providers.ValueProvider

/** The MIME type of a file name, from its extension ("" when the extension is unknown). */
fun getFileType(name: String): String = FileSizeFormatter.getMimeType(name)

/** Runs [task] off the main thread (on a new thread when called on the main thread), as FileOps does. */
fun runInBackground(task: () -> Unit) = FileOps.runInBackground(ValueProvider { task() })
