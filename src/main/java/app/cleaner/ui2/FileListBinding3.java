/*
 * Holds the views of the file-list screen so that fragments and runnables can reach them by field
 * instead of looking them up. The constructor takes each view once and stores it in a final field,
 * with the outer FrameLayout as rootView. progressBarView is the only field of type g_2, and the
 * delete and progress runnables reach into its c and f members to hide the view or set the
 * progress. getFragmentContainer returns that same g_2 object.
 */
package app.cleaner.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BreadcrumbLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;

public final class FileListBinding3 {
    public final CoordinatorAppBarLayout appBar;
    public final FrameLayout contentContainer;
    public final BreadcrumbLayout breadcrumbs;
    /**
     * Typed as ViewGroup but set from the first BottomBarLayout argument; secondaryBottomBar takes
     * the second one.
     */
    public final ViewGroup bottomBar;
    /**
     * Set from the ConstraintLayout argument, not from a bottom bar.
     */
    public final ViewGroup bottomBarContainer;
    public final BottomNavigationView bottomNav;
    public final View rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    /**
     * Takes the first TextView argument; infoText takes the second.
     */
    public final TextView emptyText;
    public final ViewGroup secondaryBottomBar;
    public final BottomNavigationView secondaryBottomNav;
    /**
     * Shared by ProgressUpdater and DeleteFilesTask: they set the progress on its f member and
     * hide its c member.
     */
    public final g_2 progressBarView;
    public final View infoText;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final Toolbar selectionToolbar;

    /**
     * The parameter order does not follow the field order; each assignment below maps one
     * parameter, and the CrossfadeSubtitleToolbar and OverlayToolbar arguments become toolbar and
     * selectionToolbar.
     */
    public FileListBinding3(FrameLayout frameLayout, CoordinatorAppBarLayout coordinatorAppBarLayout, FrameLayout frameLayout2, CrossfadeSubtitleToolbar crossfadeSubtitleToolbar, OverlayToolbar overlayToolbar, BreadcrumbLayout breadcrumbLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, TextView textView2, BottomBarLayout bottomBarLayout, BottomNavigationView bottomNavigationView, BottomBarLayout bottomBarLayout2, BottomNavigationView bottomNavigationView2, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, g_2 progressBarView) {
        this.rootView = frameLayout;
        this.appBar = coordinatorAppBarLayout;
        this.contentContainer = frameLayout2;
        this.toolbar = crossfadeSubtitleToolbar;
        this.selectionToolbar = overlayToolbar;
        this.breadcrumbs = breadcrumbLayout;
        this.bottomBarContainer = constraintLayout;
        this.progressBar = progressBar;
        this.emptyText = textView;
        this.infoText = textView2;
        this.bottomBar = bottomBarLayout;
        this.bottomNav = bottomNavigationView;
        this.secondaryBottomBar = bottomBarLayout2;
        this.secondaryBottomNav = bottomNavigationView2;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.progressBarView = progressBarView;
    }

    /** The delete-progress overlay (its view c is the overlay, e the progress text). */
    public final g_2 getFragmentContainer() {
        return this.progressBarView;
    }
}
