package app.ext

import android.app.Activity
import app.files2.FileItem
import app.util2.renameFileItem
import providers.ValueTransformer

/**
 * The media grid's rename: renames [file] to [newName] in its folder (see renameFileItem) and
 * hands [callback] whether it was renamed. [viewModel] is the calling screen's model.
 */
@Suppress("FunctionName")
fun Activity.RenameListenerUI(file: FileItem, newName: String, viewModel: Any?, callback: ValueTransformer?) =
    renameFileItem(file, newName, viewModel, callback)
