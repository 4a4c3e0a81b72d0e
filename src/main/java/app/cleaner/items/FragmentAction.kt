package app.cleaner.items

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.cleaner.ui.FileActionListener2
import app.cleaner.ui2.FileListFragment
import app.cleaner.ui2.SearchFragment
import app.cleaner.ui2.StorageDataFragment
import app.cleaner.ui2.StorageDocsFragment
import app.filelist.ui.WhatsAppCleanerFragment
import app.files2.FileItem
import app.files2.MimeType
import app.rename.FileArgs
import app.rename.RenameDialogFragment
import app.ui.bars.ToolbarActionCallback
import app.util2.putParcelableArgument
import app.util2.showFileInfoDialog
import explorer.StorageDocsViewModel
import java.io.File
import models.getMimeType
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * The selection menu of a list screen: installed on the selection toolbar or bottom bar while
 * files are selected, it runs the tapped item (select all, share, rename, info) on the selected
 * files of [fragment]: the folder browser, the audio / downloads / APK lists, the documents list,
 * the search screen, or the cleaner item and WhatsApp lists (whose bar holds only Select all).
 * [kind] tells the bars which screen type [fragment] is, so they can clear its selection when they
 * close; the screens number it differently, so the items here go by the fragment's type.
 */
class FragmentAction(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment
) : ToolbarActionCallback {

    override fun onActionItemClicked(item: MenuItem): Boolean {
        val screen = fragment
        // The cleaner lists toggle their select-all from their options menu, the same item.
        if (screen is CleanerItemsFragment || screen is WhatsAppCleanerFragment) {
            return item.itemId == R.id.action_select_all_cleaner && screen.onOptionsItemSelected(item)
        }
        val viewModel = viewModelOf(screen) ?: return false
        val selected = viewModel.selectedFiles().filterIsInstance<FileItem>()
        when (item.itemId) {
            R.id.action_select_all -> {
                // Works as a toggle: with every file of the list selected it unselects them all.
                if (selected.size == fileCount(screen)) {
                    viewModel.clearSelection()
                } else {
                    selectAll(screen)
                }
            }
            R.id.action_share -> {
                if (selected.isEmpty()) return true
                share(screen, selected)
                viewModel.clearSelection()
            }
            // Rename and info act on exactly one file; the bar disables them otherwise.
            R.id.action_rename -> selected.singleOrNull()?.let { rename(screen, it) }
            R.id.action_info -> selected.singleOrNull()?.let {
                screen.requireContext().showFileInfoDialog(it, it.isDirectory)
            }
            else -> return false
        }
        return true
    }

    private fun viewModelOf(screen: Fragment): StorageDocsViewModel? = when (screen) {
        is FileListFragment -> screen.viewModel
        is SearchFragment -> screen.viewModel
        is StorageDataFragment -> screen.viewModel
        is StorageDocsFragment -> screen.getViewModel()
        else -> null
    }

    /** The number of files the list shown now holds (date headers left out). */
    private fun fileCount(screen: Fragment): Int = when (screen) {
        is FileListFragment -> screen.adapter.itemCount
        is SearchFragment -> screen.adapter.itemCount
        is StorageDataFragment ->
            if (screen.tabPosition == StorageDataFragment.INITIAL_TAB_INDEX) screen.adapter.fileCount
            else screen.adapterOthers.fileCount
        is StorageDocsFragment ->
            if (screen.selectedTab == 0) screen.getAllFilesAdapter().itemCount
            else screen.currentAdapter?.itemCount ?: 0
        else -> 0
    }

    /** Selects every file of the list shown, as the screen's own Select all does. */
    private fun selectAll(screen: Fragment) {
        when (screen) {
            is FileListFragment -> screen.adapter.selectAll()
            is SearchFragment -> screen.adapter.selectAll()
            is StorageDataFragment -> screen.refreshCurrentAdapter()
            is StorageDocsFragment -> screen.refreshCurrentAdapter()
        }
    }

    private fun share(screen: Fragment, files: List<FileItem>) {
        val paths = files.map { it.path }
        when (screen) {
            is FileListFragment -> screen.shareFiles(paths, files.map { MimeType(it.mimeType) })
            is SearchFragment -> screen.shareFiles(paths, emptyList())
            is StorageDataFragment -> screen.shareFiles(paths, paths.map<String, String?> { getMimeType(File(it)) }.toMutableList())
            is StorageDocsFragment -> screen.shareFiles(paths, paths.map { getMimeType(File(it)) })
        }
    }

    /** The screen's rename dialog, as its row sheet opens it. */
    private fun rename(screen: Fragment, file: FileItem) {
        if (screen is FileActionListener2) {
            screen.showRenameDialog(file)
        } else {
            val dialog = RenameDialogFragment()
            putParcelableArgument(dialog, FileArgs(file), FileArgs::class)
            dialog.show(screen.childFragmentManager, null)
        }
    }
}
