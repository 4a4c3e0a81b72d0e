package app.cleaner.ui2

import android.media.MediaScannerConnection
import android.view.View
import app.files2.FileItem
import utils.beVisibleIf

/**
 * UI step of the documents screen about a list of files, run on the UI thread.
 * Mode 0 (files deleted) and 1 (delete finished): MediaStore forgets the deleted files, the
 * selection is cleared and the deletion panel hidden; mode 0 also lists the documents again.
 * Mode 2 (files shown): the toolbar's more-options and search items appear, the menu actions are
 * enabled, and the empty view shows only for an empty list.
 */
class FilesRunnable(
    @JvmField val fragment: StorageDocsFragment,
    @JvmField val files: List<FileItem>,
    @JvmField val mode: Int
) : Runnable {

    /** The delete-finished form (mode 1). */
    constructor(files: List<FileItem>, fragment: StorageDocsFragment) : this(fragment, files, 1)

    override fun run() {
        when (mode) {
            0, 1 -> {
                val activity = fragment.requireActivity()
                val paths = files.map { it.path }.toTypedArray()
                MediaScannerConnection.scanFile(activity, paths, null, null)
                fragment.getViewModel().clearSelection()
                fragment.binding.deleteProgressBar.c.visibility = View.GONE
                if (mode == 0) fragment.startDataLoad()
            }

            else -> {
                // The menu may not be inflated yet; then only the flag and the empty view change.
                runCatching { fragment.menuBinding }.getOrNull()?.let { menu ->
                    menu.moreOptions.isVisible = true
                    menu.search.isVisible = true
                }
                fragment.hasPendingSelection = true
                beVisibleIf(fragment.binding.emptyView, files.isEmpty())
            }
        }
    }
}
