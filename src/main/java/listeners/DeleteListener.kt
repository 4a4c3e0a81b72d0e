package listeners

import app.files2.FileItem
import app.rename.RenameListener

/**
 * The rename side of the documents screen: the name check of the rename dialog
 * ([isNameAllowed]) and the rename the user confirmed, which the dialog reports as onRename and
 * the screen handles as [onRenameRequested].
 */
interface DeleteListener : RenameListener {

    /** The user confirmed renaming [file] to [newName]. */
    fun onRenameRequested(file: FileItem, newName: String)

    override fun onRename(fileItem: FileItem, str: String) = onRenameRequested(fileItem, str)
}
