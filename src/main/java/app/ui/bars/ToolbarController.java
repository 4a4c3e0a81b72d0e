package app.ui.bars;

import android.view.View;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.h_2;
import androidx.fragment.app.Fragment;

import app.cleaner.items.CleanerItemsFragment;
import app.cleaner.items.CleanerListBinding;
import app.cleaner.items.FragmentAction;
import app.cleaner.ui2.FileListFragment;
import app.cleaner.ui2.SearchFragment;
import app.cleaner.ui2.StorageDataFragment;
import app.cleaner.ui2.StorageDocsFragment;
import app.fileops.ClickDispatcher;
import app.filelist.ui.WhatsAppCleanerFragment;
import app.ext.AppUtils;

/**
 * Controls a toolbar used as a contextual action bar: its menu, title and
 * the callback run when it is closed.
 */

public final class ToolbarController {
    /**
     * Menu resource currently inflated. 0 means an empty menu.
     */
    public int currentMenuRes;
    public ToolbarActionCallback pendingAction;
    public final ViewGroup bar;
    public final Toolbar toolbar;

    /**
     * bar and toolbar are the same view. The toolbar starts hidden (GONE).
     */
    public ToolbarController(final Toolbar toolbar) {
        AppUtils.checkParameterNotNull(toolbar, "toolbar");
        this.bar = toolbar;
        this.toolbar = toolbar;
        this.toolbar.setNavigationOnClickListener(new ClickDispatcher(15, this));
        this.toolbar.setOnMenuItemClickListener(new h_2(8, this));
        this.toolbar.setVisibility(View.GONE);
    }

    /**
     * Clears the pending action before closing the menu, so a second call does nothing. The
     * action's kind selects the fragment type whose selection is cleared.
     */
    public static void runPendingAction(ToolbarController controller) {
        ToolbarActionCallback callback = controller.pendingAction;
        if (callback != null) {
            controller.pendingAction = null;
            controller.toolbar.getMenu().close();
            ViewGroup bar = controller.bar;
            AppUtils.checkParameterNotNull(bar, "bar");
            AppUtils.launchViewJob(bar);
            FragmentAction action = (FragmentAction) callback;
            int kind = action.kind;
            Fragment fragment = action.fragment;
            switch(kind) {
                case 0:
                    CleanerItemsFragment itemsFragment = (CleanerItemsFragment) fragment;
                    // Only these two data types also uncheck the select-all box. A null binding
                    // throws.
                    if (AppUtils.areEqual(itemsFragment.getDataType(), ("Duplicate photos")) || AppUtils.areEqual(itemsFragment.getDataType(), ("Delete Duplicates"))) {
                        CleanerListBinding binding = itemsFragment.binding;
                        if (binding != null) {
                            CheckBox selectAll = (CheckBox) binding.selectAllRow.checkBox;
                            selectAll.setChecked(false);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }

                    itemsFragment.getCleanerViewModel().clearSelection();
                    break;
                case 1:
                    int ignored = WhatsAppCleanerFragment.INITIAL_VALUE;
                    ((WhatsAppCleanerFragment) fragment).getViewModel().clearSelection();
                    break;
                case 2:
                    ignored = FileListFragment.DEFAULT_FLAG;
                    ((FileListFragment) fragment).getViewModel().clearSelection();
                    break;
                case 3:
                    ignored = SearchFragment.requestCode;
                    ((SearchFragment) fragment).getViewModel().clearSelection();
                    break;
                case 4:
                    ignored = StorageDocsFragment.DEFAULT_POSITION;
                    ((StorageDocsFragment) fragment).getViewModel().clearSelection();
                    break;
                // Any kind other than 0 to 4 is cast to StorageDataFragment.
                default:
                    ignored = StorageDataFragment.INITIAL_TAB_INDEX;
                    ((StorageDataFragment) fragment).getViewModel().clearSelection();
            }
        }
    }

    /**
     * Stores the action to run on close and fades the bar in.
     */
    public static void setPendingAction(ToolbarController controller, FragmentAction action) {
        controller.pendingAction = action;
        ViewGroup bar = controller.bar;
        AppUtils.checkParameterNotNull(bar, "bar");
        AppUtils.startFadeIn(bar, false);
    }

    public final Menu getMenu() {
        Menu menu = this.toolbar.getMenu();
        AppUtils.checkNotNullNamed(menu, "toolbar.menu");
        return menu;
    }

    public final boolean hasPendingAction() {
        return this.pendingAction != null;
    }

    /**
     * Re-inflates only when the resource changes. Passing 0 clears the menu without inflating.
     */
    public final void setMenuRes(int resId) {
        int currentRes = this.currentMenuRes;
        if (currentRes != resId) {
            this.currentMenuRes = resId;
            Toolbar toolbar = this.toolbar;
            toolbar.getMenu().clear();
            if (resId != 0) {
                toolbar.inflateMenu(resId);
            }
        }

    }

    /** setMenuRes under the name the WhatsApp cleaner list calls (inside its own error guard). */
    public final void setMenuResSafe(int resId) {
        setMenuRes(resId);
    }

    public final void setTitle(final String title) {
        this.toolbar.setTitle((CharSequence)title);
    }

    /** Shows the bar with action as its pending action (the selection menu of a screen). */
    public final void setPendingAction(FragmentAction action) {
        setPendingAction(this, action);
    }

    /** Same as setPendingAction; some screens start the selection mode under this name. */
    public final void start(FragmentAction action) {
        setPendingAction(this, action);
    }

    public static void start(ToolbarController controller, FragmentAction action) {
        setPendingAction(controller, action);
    }

    /** Closes the bar and clears the selection of the screen that opened it. */
    public final void runPendingAction() {
        runPendingAction(this);
    }

    /** Same as runPendingAction; the storage screen's back press uses this name. */
    public final void dismiss() {
        runPendingAction(this);
    }

    /** Same as runPendingAction; some screens end the selection mode under this name. */
    public final void finish() {
        runPendingAction(this);
    }

    public static void finish(ToolbarController controller) {
        runPendingAction(controller);
    }

    /** True while the bar is shown for a selection. */
    public final boolean isShowing() {
        return this.pendingAction != null;
    }

    /** Same as isShowing. */
    public final boolean isActive() {
        return this.pendingAction != null;
    }

    /** Same as setMenuRes; some screens set the menu under these names. */
    public final void inflateMenu(int resId) {
        setMenuRes(resId);
    }

    public final void setMenu(int resId) {
        setMenuRes(resId);
    }

    /** Same as setTitle. */
    public final void showTitle(String title) {
        setTitle(title);
    }

    /** Same as getMenu. */
    public final Menu actionMenu() {
        return getMenu();
    }

}
