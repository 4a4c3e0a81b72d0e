package app.cleaner.items

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.cleaner.ui2.FileListFragment
import app.cleaner.ui2.SearchFragment
import app.files2.FileItem
import app.files2.MimeType
import app.ui.bars.ToolbarActionCallback
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * The selection menu of a file list screen: installed on the selection toolbar or bottom bar
 * while files are selected, it runs the tapped item (select all, share, rename, info) on the
 * selected files of [fragment] (the folder browser or the search screen). [kind] tells the
 * bars which screen type [fragment] is, so they can clear its selection when they close.
 */
class FragmentAction(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment
) : ToolbarActionCallback {

    override fun onActionItemClicked(item: MenuItem): Boolean {
        if (fragment is SearchFragment) return onSearchAction(fragment, item)
        val listFragment = fragment as? FileListFragment ?: return false
        val viewModel = listFragment.viewModel
        val selected = viewModel.selectedFiles().filterIsInstance<FileItem>()
        when (item.itemId) {
            R.id.action_select_all -> {
                // Works as a toggle: with every row selected it unselects them all.
                if (selected.size == listFragment.adapter.itemCount) {
                    viewModel.clearSelection()
                } else {
                    listFragment.adapter.selectAll()
                }
            }
            R.id.action_share -> {
                if (selected.isEmpty()) return true
                listFragment.shareFiles(selected.map { it.path }, selected.map { MimeType(it.mimeType) })
                viewModel.clearSelection()
            }
            // Rename and info act on exactly one file; the bar disables them otherwise.
            R.id.action_rename, R.id.action_info -> {
                val file = selected.singleOrNull() ?: return true
                listFragment.showPropertiesDialog(file)
            }
            else -> return false
        }
        return true
    }

    /** The same menu on the search screen's results. */
    private fun onSearchAction(search: SearchFragment, item: MenuItem): Boolean {
        val viewModel = search.viewModel
        val selected = viewModel.selection().filterIsInstance<FileItem>()
        when (item.itemId) {
            R.id.action_select_all -> {
                if (selected.size == search.adapter.itemCount) {
                    viewModel.clearSelection()
                } else {
                    search.adapter.selectAll()
                }
            }
            R.id.action_share -> {
                if (selected.isEmpty()) return true
                search.shareFiles(selected.map { it.path }, emptyList())
                viewModel.clearSelection()
            }
            R.id.action_rename -> selected.singleOrNull()?.let { search.showRenameDialog(it) }
            R.id.action_info -> selected.singleOrNull()?.let { search.onInfo(it) }
            else -> return false
        }
        return true
    }
}
