/*
 * Maps a PersistentBarLayout bar's vertical slide to how open it is: slides stay in a band one
 * bar-plus-margins tall at its edge, and each position sets the bar's weight and visibility, then
 * refreshes the layout.
 */
package app.ui.bars

import android.view.Gravity
import android.view.View
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout

class BarDragCallback(val barLayout: PersistentBarLayout, val gravity: Int) : ViewDragHelper.Callback() {


    /**
     * Returning false means a touch never starts a drag of any child.
     */
    override fun tryCaptureView(child: View, pointerId: Int) =
        false



    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = child.left


    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // E.g. a 56px bar with no margins: a top bar's top stays in -56..0, a bottom bar's in
        // height-56..height.
        return if (PersistentBarLayout.isTopBar(child)) {
            top.coerceIn(-getViewVerticalDragRange(child)..0)
        } else {
            val max = barLayout.height
            top.coerceIn(max - getViewVerticalDragRange(child)..max)
        }
    }

    override fun getViewVerticalDragRange(child: View) = if (!PersistentBarLayout.isBar(child)) {
        0
    } else with(child.layoutParams as PersistentBarLayout.LayoutParams) {
        topMargin + child.height + bottomMargin
    }

    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        val otherGravity = if (gravity == Gravity.TOP) {
            Gravity.BOTTOM
        } else {
            Gravity.TOP
        }

        // Masking both sides compares only vertical gravity, so the opposite-edge bar is found
        // whatever its horizontal gravity.
        val openFrame = barLayout.children.find { (PersistentBarLayout.barGravity(it) and Gravity.VERTICAL_GRAVITY_MASK) == (otherGravity and Gravity.VERTICAL_GRAVITY_MASK) }

        if (openFrame != null) {
            barLayout.closeBar(openFrame, animated = true)
        }
    }


    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        val distanceToDismissing = getViewVerticalDragRange(changedView)
        val layoutParams = changedView.layoutParams as PersistentBarLayout.LayoutParams

        // Fraction shown: range 56, top margin 0 and top -28 give 28/56 = 0.5 for a top bar; a
        // bottom bar in a 1000px layout at top 972 also gives 0.5.
        val visibility = if (PersistentBarLayout.isTopBar(changedView)) {
            val higherVisibilityEdge = distanceToDismissing + top - layoutParams.topMargin
            higherVisibilityEdge.toFloat() / distanceToDismissing
        } else {
            val lowerVisibilityEdge = (layoutParams.topMargin + barLayout.height) - top
            lowerVisibilityEdge.toFloat() / distanceToDismissing
        }

        layoutParams.weight = visibility
        // A weight of 0 or less hides it.
        changedView.visibility = if ((layoutParams.weight <= 0f)) View.INVISIBLE else View.VISIBLE

        with(barLayout) {
            updateContent()
            updateShadows()
            notifyBarChanged()
        }
    }
}
