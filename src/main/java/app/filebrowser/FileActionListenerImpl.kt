package app.filebrowser

import app.files2.FileItem
import app.files2.FileItemList
import app.files3.FileOps
import app.util2.openStorageFragment
import cleaner.FileSizeFormatter

/**
 * The media grid's answer to a storage choice (the storage sheet of FragmentClickListener 7 and
 * 8): for "Sd Card" or "Internal" the selection is dropped, the storage screen opens at that
 * storage's root and the chosen [files] are shown again ([variant] 0, unhideFile) or hidden
 * (any other variant, hideFile). Any other choice does nothing.
 */
class FileActionListenerImpl(private val fragment: FileBrowserFragment, private val variant: Int) :
    (String, FileItemList) -> Unit {

    override fun invoke(choice: String, files: FileItemList) {
        val activity = fragment.activity ?: return
        val root = when (choice) {
            "Sd Card" -> FileSizeFormatter.storageOf(activity).path
            "Internal" -> FileOps.getInternalPath(activity)
            else -> return
        }
        fragment.viewModel.clearSelection()
        openStorageFragment(fragment, root)
        for (file in files.filterIsInstance<FileItem>()) {
            if (variant == 0) fragment.unhideFile(file) else fragment.hideFile(file)
        }
    }
}
