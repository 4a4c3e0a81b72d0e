package state

import app.files2.FileItem
import selection.SelectedType

/**
 * The value of the data screen's first-page list (see [SelectedType]) under the name the list
 * refresh reads it by: [types] are the same files as [items].
 */
class TypeSelection(files: List<FileItem>) : SelectedType(files) {
    @JvmField val types: List<FileItem> = items
}
