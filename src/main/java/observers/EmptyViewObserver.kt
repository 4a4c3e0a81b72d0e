package observers

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView

/**
 * Keeps a list screen's empty message in step with its adapter: each change to the adapter's items
 * runs [EmptyRecyclerView.checkIfEmpty] while [fragment] is attached. [kind] is the observer kind
 * the screens pass (2: the empty-view observer).
 */
class EmptyViewObserver(
    private val recyclerView: EmptyRecyclerView,
    private val fragment: Fragment,
    val kind: Int
) : RecyclerView.AdapterDataObserver() {

    private fun update() {
        if (fragment.isAdded) {
            recyclerView.checkIfEmpty()
        }
    }

    override fun onChanged() = update()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
}
