package observers

import androidx.lifecycle.Observer
import app.cleaner.items.CleanerItemsFragment
import app.files2.FileItem
import app.refs.MediaItemRef

/**
 * Shows the cleaner's similar-photos groups on the cleaner list screen as the scan delivers them,
 * keeping the last delivered list in [shownItems]. [kind] is the notifier kind the screen passes
 * (1: duplicate photos).
 */
class ItemNotifier(
    private val shownItems: MediaItemRef,
    private val fragment: CleanerItemsFragment,
    val kind: Int
) : Observer<List<FileItem>> {

    override fun onChanged(value: List<FileItem>) {
        val items = ArrayList(value)
        shownItems.value = items
        if (fragment.isAdded) {
            fragment.showItems(items)
        }
    }
}
