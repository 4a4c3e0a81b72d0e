/*
 * Holds the two views of a bottom bar, filled in by one of two binders that differ only in which
 * pair of child ids they require under the given FrameLayout. Each binder passes the layout
 * child's id and the root to f_2.t first, casts the result, and then does the same for the
 * navigation child. It throws on the first null, so it never returns a half-filled binding.
 * bindBottomBar and bindCustomBar forward unchanged to bind and bindCopyMove, and getBottomToolbar
 * returns the navigation field.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import la.f_2;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout;

public final class BottomBarBinding {
    /**
     * Declared as a plain View although both binders receive a FrameLayout, so callers that need
     * FrameLayout methods must cast it.
     */
    @NonNull public final View rootView;
    @NonNull public final BottomBarLayout bottomBarLayout;
    @NonNull public final BottomNavigationView bottomNavigation;

    /**
     * Assigns the arguments as given; only the static binders check the children first.
     */
    public BottomBarBinding(
            @NonNull FrameLayout rootView,
            @NonNull BottomBarLayout bottomBarLayout,
            @NonNull BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomBarLayout = bottomBarLayout;
        this.bottomNavigation = bottomNavigation;
    }

    // Binds the bar used by the copy/move screen; a missing child aborts with its resource name.
    @NonNull
    public static BottomBarBinding bindCopyMove(@NonNull FrameLayout rootView) {
        // missingId is set before each lookup so the message names the id that failed; for
        // example, a layout without bottomToolbarCopyMove gets past the first check and throws
        // with a name of the form package:id/bottomToolbarCopyMove.
        int missingId = R.id.bottomBarLayoutCopyMove;
        BottomBarLayout bottomBarLayout = (BottomBarLayout) f_2.t(R.id.bottomBarLayoutCopyMove, rootView);
        if (bottomBarLayout == null) {
            // getResourceName itself throws Resources.NotFoundException if the id has no resource
            // entry, and that exception would take the place of the message below.
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        missingId = R.id.bottomToolbarCopyMove;
        BottomNavigationView bottomNavigation = (BottomNavigationView) f_2.t(R.id.bottomToolbarCopyMove, rootView);
        if (bottomNavigation == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        return new BottomBarBinding(rootView, bottomBarLayout, bottomNavigation);
    }

    @NonNull
    public static BottomBarBinding bind(@NonNull FrameLayout rootView) {
        // Same steps as bindCopyMove but with the ids bottomBarLayout and bottomToolbar, so a
        // layout that carries only the CopyMove ids fails here at the first check.
        int missingId = R.id.bottomBarLayout;
        BottomBarLayout bottomBarLayout = (BottomBarLayout) f_2.t(R.id.bottomBarLayout, rootView);
        if (bottomBarLayout == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        missingId = R.id.bottomToolbar;
        BottomNavigationView bottomNavigation = (BottomNavigationView) f_2.t(R.id.bottomToolbar, rootView);
        if (bottomNavigation == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        return new BottomBarBinding(rootView, bottomBarLayout, bottomNavigation);
    }

    /** bind under the name StorageDataFragment uses: the selection action bar. */
    @NonNull
    public static BottomBarBinding bindBottomBar(@NonNull FrameLayout rootView) {
        return bind(rootView);
    }

    /** bindCopyMove under the name StorageDataFragment uses: the copy/move paste bar. */
    @NonNull
    public static BottomBarBinding bindCustomBar(@NonNull FrameLayout rootView) {
        return bindCopyMove(rootView);
    }

    /** The bar's menu view; the file list reads it under this name. */
    @NonNull
    public BottomNavigationView getBottomToolbar() {
        // Returns the same instance as the public bottomNavigation field, so a change made through
        // either one is seen through both.
        return bottomNavigation;
    }
}
