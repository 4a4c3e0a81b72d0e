package app.filelist.ui

import androidx.recyclerview.widget.RecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView

/**
 * Watches the list of one page ([page] 0: the main list, 1: the sent list) of the WhatsApp
 * cleaner screen: whenever its items change while that page is shown, the select-all menu item
 * shows only if the list has items (the rule the page-change listener applies on a page switch).
 */
class AdapterChangeObserver(
    private val list: EmptyRecyclerView,
    private val fragment: WhatsAppCleanerFragment,
    private val page: Int
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = updateSelectAll()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateSelectAll()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateSelectAll()

    private fun updateSelectAll() {
        if (fragment.tabIndex != page) return
        val itemCount = list.getAdapter()?.itemCount ?: 0
        fragment.selectAllItem?.selectAllMenuItem?.isVisible = itemCount > 0
    }
}
