package app.cleaner.ui2

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.g_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar

/**
 * View binding of fragment_storage_data (StorageDataFragment: audio, downloads and APK lists):
 * the two list pages (recent / others) in a pager under tabs, the toolbars, the bottom action
 * bars and the progress overlays. StorageDataFragment.onCreateView builds it from the views it
 * looks up.
 */
class ListBinding(
    @JvmField val root: FrameLayout,
    @JvmField val contentLayout: CoordinatorScrollingFrameLayout,
    @JvmField val persistentBarLayout: FrameLayout,
    @JvmField val progress: ProgressBar,
    @JvmField val errorText: TextView,
    @JvmField val emptyView: TextView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val recyclerView: EmptyRecyclerView,
    @JvmField val tabsHolder: TabLayout,
    @JvmField val bottomBarLayout: BottomBarLayout,
    @JvmField val bottomToolbar: BottomNavigationView,
    @JvmField val appBarLayout: CoordinatorAppBarLayout,
    @JvmField val toolbar: CrossfadeSubtitleToolbar,
    @JvmField val overlayToolbar: OverlayToolbar,
    @JvmField val viewPager: SmartViewPager,
    @JvmField val recyclerViewOthers: EmptyRecyclerView,
    @JvmField val progressBarView: g_2,
    @JvmField val constraintProgressHome: ConstraintLayout,
    @JvmField val bottomToolbarCopyMove: BottomNavigationView
) {
    /** The deletion progress panel (an include), under the name the delete step posts on. */
    @JvmField val includedLayout: g_2 = progressBarView

    /** The bottom action bar, which the recent-files list shows on the first selected file. */
    @JvmField val selectionPanel: BottomBarLayout = bottomBarLayout

    /** The loading spinner, under the names the list loaders hide it by. */
    @JvmField val loadingView: ProgressBar = progress
    @JvmField val progressBar: ProgressBar = progress

    /** The pull-to-refresh container, under the name the list loaders stop it by. */
    @JvmField val swipeRefresh: SwipeRefreshLayout = swipeRefreshLayout

    /** The list/grid switch overlay (constraintProgressHome), hidden once the switch is done. */
    @JvmField val progressOverlay: ConstraintLayout = constraintProgressHome

    /** The selection's bottom action bar, hidden when a storage choice drops the selection. */
    @JvmField val statusView: BottomBarLayout = bottomBarLayout

    /** The tab strip over the two pages (tabsHolder). */
    val tabLayout: TabLayout get() = tabsHolder

    /** The first page's list (recent files), the app bar's lift-on-scroll target on that page. */
    val recentList: EmptyRecyclerView get() = recyclerView

    /** The second page's list (other files). */
    val othersList: EmptyRecyclerView get() = recyclerViewOthers
}
