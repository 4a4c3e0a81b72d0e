package app.cleaner.ui2

import androidx.lifecycle.Observer
import app.files2.FileItem
import app.files2.FileItemList

/**
 * Observer of StorageDataFragment's view-model streams, picked by [kind]: 0 the first tab's files,
 * 1 the second tab's files, 2 the selection (rows repainted, action bars brought up to date).
 */
class StorageDataListObserver(val fragment: StorageDataFragment, val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0, 1 -> fragment.updateFileList(kind, (value as? ArrayList<FileItem>) ?: ArrayList())
            else -> {
                val selection = value as? FileItemList ?: return
                if (fragment.tabPosition == 0) {
                    fragment.adapter.updateSelection(selection)
                } else {
                    fragment.adapterOthers.updateSelection(selection)
                }
                fragment.updateBottomActionMenu()
                fragment.updateOverlayActionMode()
            }
        }
    }
}
