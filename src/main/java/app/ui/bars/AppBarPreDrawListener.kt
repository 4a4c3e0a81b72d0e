/*
 * Before each draw, when the app bar's sync flag is on and it sits in a CoordinatorLayout, pokes
 * its behavior with a zero-distance nested pre-scroll.
 */
package app.ui.bars

import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout

class AppBarPreDrawListener(val appBar: CoordinatorAppBarLayout) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (appBar.isBehaviorSyncEnabled) {
            val parent = appBar.parent as? CoordinatorLayout

            if (parent != null) {
                val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
                // A null behavior skips the call; behaviorOffset fills the consumed-array slot,
                // and type 0 is touch.
                @Suppress("UNCHECKED_CAST")
                val behavior = params.behavior as CoordinatorLayout.Behavior<CoordinatorAppBarLayout>?
                behavior?.onNestedPreScroll(parent, appBar, parent, 0, 0, appBar.behaviorOffset, 0)
            }
        }

        // True lets the draw go ahead.
        return true
    }
}
