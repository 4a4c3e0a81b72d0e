package layouts

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout

/**
 * The content part of fragment_storage_data: the scrolling frame with the two list pages
 * (recyclerView, recyclerViewOthers) in a pager, the load progress, the error and empty texts and
 * the pull-to-refresh layout. [bind] fails with the name of the first view missing.
 */
class ContentBinding(
    @JvmField val contentLayout: CoordinatorScrollingFrameLayout,
    @JvmField val progress: ProgressBar,
    @JvmField val errorText: TextView,
    @JvmField val emptyView: TextView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val recyclerView: EmptyRecyclerView,
    @JvmField val viewPagerID: SmartViewPager,
    @JvmField val recyclerViewOthers: EmptyRecyclerView
) {
    companion object {
        @JvmStatic
        fun bind(root: FrameLayout): ContentBinding {
            fun <V> find(id: Int): V {
                @Suppress("UNCHECKED_CAST")
                return extensions.findChildViewById(id, root) as V?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(id)
                    )
            }
            return ContentBinding(
                find(R.id.contentLayout),
                find(R.id.progress),
                find(R.id.errorText),
                find(R.id.emptyView),
                find(R.id.swipeRefreshLayout),
                find(R.id.recyclerView),
                find(R.id.viewPagerID),
                find(R.id.recyclerViewOthers)
            )
        }
    }
}
