@file:JvmName("FileActionsExt")

package app.ext

import android.app.Activity
import android.content.Context
import app.files2.FileItem
import app.util2.renameFileItem
import app.util2.showFileInfoDialog
import providers.ValueTransformer

/*
 * The search screen's forms of the file actions in app.util2's FileOperations.
 */

/** Renames [file] to [newName] (see renameFileItem); [onDone] runs afterwards, renamed or not. */
fun Activity.renameFile(file: FileItem, newName: String, viewModel: Any?, onDone: () -> Unit) {
    renameFileItem(file, newName, viewModel, ValueTransformer { onDone() })
}

/** The info sheet of [file] (its size is worked out again from the disk). */
@Suppress("UNUSED_PARAMETER")
fun Context.showFileInfo(file: FileItem, size: Long) {
    showFileInfoDialog(file, file.isDirectory)
}
