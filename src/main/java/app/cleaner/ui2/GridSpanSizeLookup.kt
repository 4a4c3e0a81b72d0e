package app.cleaner.ui2

import androidx.recyclerview.widget.GridLayoutManager
import app.listitems.DateHeaderItem

/**
 * Span sizes of StorageDataFragment's grids: a date header takes the whole row, a file one cell.
 * [tab] 0 reads the first tab's list, any other value the second tab's.
 */
class GridSpanSizeLookup(val tab: Int, val fragment: StorageDataFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = if (tab == 0) fragment.adapter else fragment.adapterOthers
        val layoutManager = if (tab == 0) fragment.gridLayoutManager else fragment.gridLayoutManagerOthers
        val item = adapter.items2.getOrNull(position)
        return if (item is DateHeaderItem) layoutManager?.spanCount ?: 1 else 1
    }
}
