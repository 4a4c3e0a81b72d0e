/*
 * Holds the deep clean-up screen's views, each looked up once by id when the binding is built, so
 * callers reach them as plain properties. The only way to get one is the companion's inflate,
 * which inflates the layout detached and hands its root to the private constructor. The property
 * initializers then run in declaration order against that root, and the toolbar is found through a
 * nested binding over the included layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * View binding of activity_deep_cleanup: the deep junk clean-up screen (size header, progress, the
 * four expandable lists, ad slot, buttons of the scan and result states, the tap-blocking overlay).
 */
class ActivityDeepCleanupBinding private constructor(val root: ConstraintLayout) {

    /** The included deep_cleanup_toolbar. */
    class ToolbarLayoutBinding(val root: View) {
        /**
         * Searched from the include's root, so only views inside the included toolbar layout are
         * looked at.
         */
        val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    }

    val headerLayout: LinearLayout = root.findViewById(R.id.headerLayout)
    /**
     * The include is found by its own id on the screen root, and that view becomes the nested
     * binding's root.
     */
    val toolbarLayout = ToolbarLayoutBinding(root.findViewById(R.id.toolbarLayout))
    val scanCloseButton: ImageView = root.findViewById(R.id.scanCloseButton)
    val resultCloseButton: ImageView = root.findViewById(R.id.resultCloseButton)
    val scanningLayout: LinearLayout = root.findViewById(R.id.scanningLayout)
    val tvJunkSize: TextView = root.findViewById(R.id.tvJunkSize)
    val tvJunkUnit: TextView = root.findViewById(R.id.tvJunkUnit)
    val resultSizeLayout: LinearLayout = root.findViewById(R.id.resultSizeLayout)
    val scanningTitle: TextView = root.findViewById(R.id.scanningTitle)
    val scanningSubtitle: TextView = root.findViewById(R.id.scanningSubtitle)
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)

    val contentLayout: NestedScrollView = root.findViewById(R.id.contentLayout)
    /**
     * Only the junk section binds a wrapping container (junkContent) around its list; the cache,
     * residual and thumbnail sections expose just a header, an arrow and a list.
     */
    val junkHeader: ConstraintLayout = root.findViewById(R.id.junkHeader)
    val junkArrow: ImageView = root.findViewById(R.id.junkArrow)
    val junkContent: FrameLayout = root.findViewById(R.id.junkContent)
    val rvJunk: RecyclerView = root.findViewById(R.id.rvJunk)
    val cacheHeader: ConstraintLayout = root.findViewById(R.id.cacheHeader)
    val cacheArrow: ImageView = root.findViewById(R.id.cacheArrow)
    val rvCache: RecyclerView = root.findViewById(R.id.rvCache)
    val residualHeader: ConstraintLayout = root.findViewById(R.id.residualHeader)
    val residualArrow: ImageView = root.findViewById(R.id.residualArrow)
    val rvResidual: RecyclerView = root.findViewById(R.id.rvResidual)
    val thumbnailHeader: ConstraintLayout = root.findViewById(R.id.thumbnailHeader)
    val thumbnailArrow: ImageView = root.findViewById(R.id.thumbnailArrow)
    val rvThumbnail: RecyclerView = root.findViewById(R.id.rvThumbnail)
    val adContainer: FrameLayout = root.findViewById(R.id.adContainer)

    val btnClean: AppCompatButton = root.findViewById(R.id.btnClean)
    val scanActionButton: AppCompatButton = root.findViewById(R.id.scanActionButton)
    val resultActionButton: AppCompatButton = root.findViewById(R.id.resultActionButton)
    val scanBottomButton: AppCompatButton = root.findViewById(R.id.scanBottomButton)
    val resultBottomButton: AppCompatButton = root.findViewById(R.id.resultBottomButton)
    val scanFooter: TextView = root.findViewById(R.id.scanFooter)
    val resultFooter: TextView = root.findViewById(R.id.resultFooter)
    /**
     * Typed as a plain View, so the layout may use any view class for the overlay.
     */
    val cleaningOverlay: View = root.findViewById(R.id.cleaningOverlay)

    companion object {
        // With a null parent, inflate returns the layout's own root. The cast then requires that
        // root to be a ConstraintLayout, or a ClassCastException is thrown. The caller still has
        // to attach binding.root itself, for example with setContentView.
        fun inflate(inflater: LayoutInflater): ActivityDeepCleanupBinding =
            ActivityDeepCleanupBinding(
                inflater.inflate(R.layout.activity_deep_cleanup, null, false) as ConstraintLayout
            )
    }
}
