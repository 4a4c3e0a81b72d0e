package app.ui.bars;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;

// Clips the coordinator layout content to provide UI fold
public final class ClipOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    // CoordinatorAppBarLayout
    public final CoordinatorAppBarLayout coordinatorLayout;

    public ClipOffsetListener(CoordinatorAppBarLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Stores the header offset on the layout, then clips its first child to match. With no child,
     * only the offset is stored.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        CoordinatorAppBarLayout arg = this.coordinatorLayout;
        arg.contentOffsetY = offset;       // y offset of the header (AppBarLayout)
        View con = arg.getChildAt(0);
        if (con != null) {
            // The header offset is 0 when expanded and negative when folded, e.g. -120 hides the
            // child's top 120 pixels.
            int clipTop = -arg.contentOffsetY; // clip grows from the top as the header folds
            int width = con.getWidth();
            int height = con.getHeight();
            // The layout's own rect is reused on every call.
            Rect clipBounds = arg.clipBounds;
            clipBounds.set(0, clipTop, width, height);
            con.setClipBounds(clipBounds);
        }
    }
}
