package app.cleaner.ui2

import androidx.lifecycle.Observer
import app.cleaner.ui.FileListAdapter
import app.files2.FileItemList

/**
 * Observer of the documents screen's view model. Kind 0 (list updated): the selection bars follow
 * the selection and the shown list redraws its rows. Kind 1 (the selection): the shown tab's
 * adapter marks the selected rows, and the overlay bar closes once nothing is selected (the bars'
 * updates republish the selection, so only that closing step runs here).
 */
class StorageObserver(
    @JvmField val kind: Int,
    @JvmField val fragment: StorageDocsFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            fragment.updateOverlayActionMode()
            fragment.updateBottomActionMode()
            // Rebinds the shown rows' checked states (their contents stay).
            shownAdapter()?.let { it.notifyItemRangeChanged(0, it.itemCount, FileListAdapter.payloadMarker) }
        } else {
            val selection = value as FileItemList
            shownAdapter()?.updateFiles(selection)
            if (selection.isEmpty()) fragment.updateOverlayActionMode()
        }
    }

    /** The adapter of the tab shown. */
    private fun shownAdapter(): FileListAdapter? =
        if (fragment.selectedTab == 0) fragment.getAllFilesAdapter() else fragment.currentAdapter
}
