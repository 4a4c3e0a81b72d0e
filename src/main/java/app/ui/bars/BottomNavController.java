/*
 * Ties a bar view to a BottomNavigationView and to the selection that is waiting, if any; the
 * constructor registers an item-selected listener on the view. The static hideSelection does all
 * of the closing, and the instance methods hideSelection and finish only delegate to it. It acts
 * only while pendingSelection is set: it closes the menu, sets the bar to GONE, clears the pending
 * operation in that selection's fragment view model and calls AdsManager.onBottomBarHidden.
 */
package app.ui.bars;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import of.Logger2;
import of.LoggerHolder;

import explorer.AdsManager;

import androidx.core.app.h_2;

import app.cleaner.ui2.BottomNavSelection;
import app.cleaner.ui2.FileListFragment;
import app.ext.AppUtils;

public final class BottomNavController {
    public BottomNavSelection pendingSelection;
    public final ViewGroup bar;
    public final BottomNavigationView toolbar;


    public BottomNavController(ViewGroup bar, BottomNavigationView toolbar) {
        AppUtils.checkParameterNotNull(bar, "bar");
        AppUtils.checkParameterNotNull(toolbar, "toolbar");
        this.bar = bar;
        this.toolbar = toolbar;
        BottomNavigationView navigationView = this.toolbar;
        navigationView.setOnItemSelectedListener(new h_2(7, this));
    }

    public static void hideSelection(BottomNavController controller) {
        BottomNavSelection selection = controller.pendingSelection;
        if (selection != null) {

            // The field is cleared before any side effect, so a repeated call (for example finish
            // right after hideSelection) finds null and does nothing.
            controller.pendingSelection = null;
            controller.toolbar.getMenu().close();
            ViewGroup bar = controller.bar;
            AppUtils.checkParameterNotNull(bar, "bar");
            Logger2 logger = LoggerHolder.logger;
            Object[] logArgs = new Object[0];
            logger.getClass();
            Logger2.log(logArgs);
            // GONE rather than INVISIBLE, so the bar stops taking layout space.
            bar.setVisibility(View.GONE);
            int defaultFlag = FileListFragment.DEFAULT_FLAG;
            FileListFragment fragment = selection.fragment;
            // The fragment comes from the selection read before the field was cleared, so this
            // still reaches the screen that opened the bar.
            fragment.getViewModel().clearPendingOperation();
            fragment.getViewModel();
            AdsManager.onBottomBarHidden();
        }
    }

    /** Closes the copy/move bar, dropping the files waiting to be pasted. */
    public final void hideSelection() {
        hideSelection(this);
    }

    /** Same as hideSelection; the storage screen's back press uses this name. */
    public final void finish() {
        hideSelection(this);
    }

    /** What the bar runs while files wait to be pasted, or null when it is closed. */
    public final BottomNavSelection getCurrentMode() {
        return this.pendingSelection;
    }
}
