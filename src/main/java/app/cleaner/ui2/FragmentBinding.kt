package app.cleaner.ui2

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout

/** The views of the search screen (layout fragment_search_data), looked up by [SearchFragment]. */
class FragmentBinding(
    val root: FrameLayout,
    val contentLayout: CoordinatorScrollingFrameLayout,
    val persistentBarLayout: PersistentBarLayout,
    val progress: ProgressBar,
    val errorText: TextView,
    emptyView: TextView,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
    val bottomBarLayout: BottomBarLayout,
    val bottomToolbar: BottomNavigationView,
    val appBarLayout: CoordinatorAppBarLayout,
    val toolbar: CrossfadeSubtitleToolbar,
    val overlayToolbar: OverlayToolbar
) : FileListBinding(emptyView, progress, bottomBarLayout)
