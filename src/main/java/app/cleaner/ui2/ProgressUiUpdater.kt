package app.cleaner.ui2

import android.view.MenuItem
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * The copy/move bar's items while files wait for their destination: Paste copies or moves them
 * into the folder shown (the paste then reports its progress on the fragment), Cancel drops them.
 */
class ProgressUiUpdater(fragment: FileListFragment) : BottomNavSelection(fragment) {

    override fun onActionItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_paste -> fragment.doPaste()
            R.id.action_cancel_paste -> fragment.viewModel.clearPasteState()
            else -> return false
        }
        return true
    }
}
