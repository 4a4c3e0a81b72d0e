package app.cleaner.ui2

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.g_2
import androidx.recyclerview.widget.RecyclerView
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
 * View binding of fragment_storage_docs_data (StorageDocsFragment: all documents plus the PDF,
 * Word, Excel, PowerPoint and other pages in a pager under tabs), the toolbars, the bottom action
 * bars and the deletion progress panel. StorageDocsFragment.onCreateView builds it from the views
 * it looks up.
 */
class StorageDocsBinding(
    @JvmField val root: FrameLayout,
    @JvmField val contentLayout: CoordinatorScrollingFrameLayout,
    @JvmField val persistentBarLayout: FrameLayout,
    @JvmField val progress: ProgressBar,
    @JvmField val emptyView: TextView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val tabs: TabLayout,
    @JvmField val bottomBarLayout: BottomBarLayout,
    @JvmField val bottomToolbar: BottomNavigationView,
    @JvmField val appBarLayout: CoordinatorAppBarLayout,
    @JvmField val toolbar: CrossfadeSubtitleToolbar,
    @JvmField val overlayToolbar: OverlayToolbar,
    @JvmField val viewPager: SmartViewPager,
    @JvmField val recyclerViewOthers: EmptyRecyclerView,
    @JvmField val recyclerViewPdf: EmptyRecyclerView,
    @JvmField val recyclerViewDocs: EmptyRecyclerView,
    @JvmField val recyclerViewExcel: EmptyRecyclerView,
    @JvmField val recyclerViewPpt: EmptyRecyclerView,
    @JvmField val deleteProgressBar: g_2,
    @JvmField val bottomToolbarCopyMove: BottomNavigationView
) {
    /** The deletion progress panel (an include), under the name the delete step posts on. */
    @JvmField val includedLayout: g_2 = deleteProgressBar

    /** The deletion progress panel, under the name the progress steps hide it by. */
    @JvmField val progressBarView: g_2 = deleteProgressBar

    /** The pull-to-refresh container, under the name the list refresh stops it by. */
    @JvmField val swipeRefresh: SwipeRefreshLayout = swipeRefreshLayout

    /** The tab strip, under the name the pager listener selects tabs through. */
    @JvmField val tabLayout: TabLayout = tabs

    /** The bottom action bar, which the file list shows on the first selected file. */
    @JvmField val selectionBar: BottomBarLayout = bottomBarLayout

    /** The loading spinner, under the name the list update task hides it by. */
    @JvmField val loadingView: ProgressBar = progress

    /** The selection's bottom action bar, which a storage choice for the selection hides. */
    @JvmField val storagePicker: BottomBarLayout = bottomBarLayout
}
