package app.cleaner.ui2

import app.files2.FileItem
import app.rename.RenameListener

/**
 * What the search screen ([SearchFragment]) does for its search field (query typed or
 * submitted), for a result's actions (copy, move, compress, rename, info, open its folder) and
 * for the rename dialog (name clash check: [isNameTaken]).
 */
interface SearchCallbacks : RenameListener {
    /** True when a result already has this name, ignoring case. */
    fun isNameTaken(name: String): Boolean

    override fun isNameAllowed(name: String): Boolean = isNameTaken(name)

    fun onQueryChanged(query: String, submitted: Boolean)
    fun onTextEntered(text: String)
    fun onFileFound(file: FileItem)

    fun onCopy(file: FileItem)
    fun onMove(file: FileItem)
    fun onCompress(file: FileItem)
    fun onInfo(file: FileItem)
    fun showRenameDialog(file: FileItem)
    fun openFolder(path: String)
}
