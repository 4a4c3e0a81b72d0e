package app.popup

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BreadcrumbLayout

/**
 * The long-press menu of one breadcrumb item (menu file_list_breadcrumb): "Copy path" hands the
 * item's path to the breadcrumb's listener, which copies it to the clipboard. [kind] is the
 * merged-handler id the layout passes (21, the breadcrumb menu).
 */
class BreadcrumbPopupAction(
    private val layout: BreadcrumbLayout,
    kind: Int,
    private val path: String
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_copy_path) {
            return false
        }
        layout.listener?.showMessage(path)
        return true
    }
}
