/*
 * Ties a selection action to a bottom bar: showing a pending FragmentAction opens the bar, and
 * clearing it, which any navigation item selection also does, closes the menu and the bar and
 * clears the selection on the action's screen. pendingCallback is the only mutable state, and the
 * aliases below forward to these methods.
 */
package app.ui.bars

import app.cleaner.items.FragmentAction
import android.view.Menu
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import events.SelectionEvents
import app.cleaner.ui2.FileListFragment
import app.cleaner.ui2.SearchFragment
import app.cleaner.ui2.StorageDataFragment
import app.cleaner.ui2.StorageDocsFragment
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout

class BottomBarController(
    val barLayout: PersistentBarLayout?,
    val bar: ViewGroup,
    val toolbar: BottomNavigationView
) {

    init {
        // Any item selection ends the pending action; returning true keeps the item shown as
        // selected.
        toolbar.setOnItemSelectedListener {
            clearPending()
            true
        }
    }

    fun getMenu(): Menu {
        return toolbar.menu
    }

    /**
     * Non-null exactly while an action is pending; set by showPending, reset by clearPending.
     */
    var pendingCallback: FragmentAction? = null

    fun hasPending() : Boolean {
        return pendingCallback != null
    }

    /** Same as hasPending. */
    fun isActive(): Boolean = hasPending()

    /** Same as showPending; the file list installs its selection menu under this name. */
    fun setPending(callback: FragmentAction) = showPending(callback)

    /** Same as showPending. */
    fun start(callback: FragmentAction) = showPending(callback)

    /** Same as clearPending. */
    fun finish() = clearPending()

    /** Same as getMenu. */
    fun actionMenu(): Menu = getMenu()

    fun showPending(callback: FragmentAction) {
        pendingCallback = callback
        val layout = barLayout
        if (layout != null) {
            // The bar must carry PersistentBarLayout bar params, or this throws
            // IllegalArgumentException.
            require(PersistentBarLayout.isBar(bar)) { "View $bar is not a bar" }
            val params = bar.layoutParams as PersistentBarLayout.LayoutParams
            // Skips the work when the bar is already open at full weight, so a repeat call only
            // replaces the callback.
            if (!params.isOpen || params.weight != 1f) {
                params.isOpen = true
                // Before the first layout it sets full weight directly instead of animating.
                if (!layout.isLaidOut) {
                    params.weight = 1f
                } else if (PersistentBarLayout.isTopBar(bar)) {
                    layout.topDragHelper.smoothSlideViewTo(bar, bar.left, 0)
                } else {
                    layout.bottomDragHelper.smoothSlideViewTo(bar, bar.left, layout.height - bar.height - params.bottomMargin)
                }
                // Invalidates so the layout redraws with the new weight or slide.
                layout.invalidate()
            }
        }
    }

    fun clearPending() {
        val callback = pendingCallback
        if (callback != null) {
            // Nulled before the bar closes, so a second call meanwhile finds nothing pending.
            pendingCallback = null
            toolbar.menu.close()
            barLayout?.closeBar(bar, true)
            // Runs the pending action on the fragment it was created for.
            val action = callback as FragmentAction
            // The fragment's type picks whose selection is cleared: the screens number kind
            // differently, so kind cannot tell them apart.
            when (action.fragment) {
                is FileListFragment -> {
                    val fragment = action.fragment as FileListFragment
                    // notifyChanged runs after clearing, so listeners see the emptied selection.
                    fragment.viewModel.clearSelection()
                    fragment.viewModel
                    SelectionEvents.notifyChanged()
                }
                is StorageDataFragment -> {
                    val fragment = action.fragment as StorageDataFragment
                    fragment.viewModel.clearSelection()
                    fragment.viewModel
                    SelectionEvents.notifyChanged()
                }
                is SearchFragment -> {
                    val fragment = action.fragment as SearchFragment
                    fragment.viewModel.clearSelection()
                    fragment.viewModel
                    SelectionEvents.notifyChanged()
                }
                else -> {
                    // Any other fragment is cast to StorageDocsFragment, which throws
                    // ClassCastException for other types.
                    val fragment = action.fragment as StorageDocsFragment
                    fragment.getViewModel().clearSelection()
                    fragment.getViewModel()
                    SelectionEvents.notifyChanged()
                }
            }
        }
    }

    companion object {
        /** Opens [controller]'s bar with [action] as its pending action. */
        @JvmStatic
        fun start(controller: BottomBarController, action: FragmentAction) = controller.showPending(action)

        /** Closes [controller]'s bar and clears the selection it was opened for. */
        @JvmStatic
        fun finish(controller: BottomBarController) = controller.clearPending()
    }
}
