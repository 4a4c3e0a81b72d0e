/*
 * Holds every view of a file list screen in public final fields, and the constructor fills each
 * field once, so callers read views directly instead of looking them up. The constructor takes its
 * arguments in an order unlike the field order and checks none of them for null. Both lists are
 * stored twice: recyclerView with mainList, and drawerRecyclerView with sentList. The getters
 * below return the same objects under further names, so each view has one instance however it is
 * reached.
 */
package app.filelist.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;

public final class FileListBinding {
    public final CoordinatorAppBarLayout appBarLayout;
    public final AppCompatButton deleteButton;
    public final EmptyRecyclerView drawerRecyclerView;
    /**
     * Typed as View although the constructor receives a TextView, so code that wants to change its
     * text has to cast it back.
     */
    public final View emptyText;
    public final Toolbar overlayToolbar;
    /**
     * Holder for the progress overlay; ProgressUpdater reads its field c as a ConstraintLayout and
     * shows or hides that.
     */
    public final androidx.fragment.app.g_2 progressBarView;
    public final ProgressBar progressBar;
    public final EmptyRecyclerView recyclerView;
    public final View rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    /**
     * Declared as a plain Toolbar but assigned the CrossfadeSubtitleToolbar argument, so that
     * class's own methods need a cast.
     */
    public final Toolbar toolbar;
    public final SmartViewPager viewPager;
    /** The first page's list ({@link #recyclerView}) under the page listener's name. */
    public final EmptyRecyclerView mainList;
    /** The second page's list ({@link #drawerRecyclerView}) under the page listener's name. */
    public final EmptyRecyclerView sentList;

    /**
     * The fifth argument fills both recyclerView and mainList, and drawerRecyclerView also fills
     * sentList, so swapping the two list arguments swaps both pairs of names at once.
     */
    public FileListBinding(FrameLayout frameLayout, ProgressBar progressBar, TextView textView, SwipeRefreshLayout swipeRefreshLayout, EmptyRecyclerView emptyRecyclerView, TabLayout tabLayout, CoordinatorAppBarLayout coordinatorAppBarLayout, CrossfadeSubtitleToolbar crossfadeSubtitleToolbar, OverlayToolbar overlayToolbar, SmartViewPager smartViewPager, EmptyRecyclerView drawerRecyclerView, AppCompatButton appCompatButton, androidx.fragment.app.g_2 progressBarView) {
        this.rootView = frameLayout;
        this.progressBar = progressBar;
        this.emptyText = textView;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = emptyRecyclerView;
        this.tabLayout = tabLayout;
        this.appBarLayout = coordinatorAppBarLayout;
        this.toolbar = crossfadeSubtitleToolbar;
        this.overlayToolbar = overlayToolbar;
        this.viewPager = smartViewPager;
        this.deleteButton = appCompatButton;
        this.progressBarView = progressBarView;
        this.drawerRecyclerView = drawerRecyclerView;
        // The same object as recyclerView; a change made through either name shows through the
        // other.
        this.mainList = emptyRecyclerView;
        this.sentList = drawerRecyclerView;
    }

    // The WhatsApp cleaner list's names for the same views.

    public ProgressBar getProgress() {
        return progressBar;
    }

    public View getEmptyView() {
        return emptyText;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    public TabLayout getTabs() {
        return tabLayout;
    }

    public SmartViewPager getViewPagerID() {
        return viewPager;
    }

    /** The second page's list (the constructor's eleventh argument). */
    public EmptyRecyclerView getRecyclerViewOthers() {
        return drawerRecyclerView;
    }

    /**
     * Returns deleteButton, the button whose text, visibility and clickability FileListObserver
     * sets from the current selection.
     */
    public AppCompatButton getCleanButton() {
        return deleteButton;
    }
}
