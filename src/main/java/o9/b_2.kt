package o9

import android.view.View
import androidx.customview.widget.ViewDragHelper

/**
 * ViewDragHelper.Callback under the obfuscated name the bar layout's drag callback extends. Each
 * real callback hands over to the obfuscated member that app.ui.bars.BarDragCallback overrides,
 * in the argument order that class declares.
 */
abstract class b_2 : ViewDragHelper.Callback() {
    /** tryCaptureView: whether the pointer [pointerId] may drag [child]. */
    abstract fun N(pointerId: Int, child: View): Boolean

    /** clampViewPositionHorizontal: the left edge [child] may take. */
    abstract fun c(child: View, left: Int): Int

    /** clampViewPositionVertical: the top edge [child] may take. */
    abstract fun d(child: View, top: Int): Int

    /** getViewVerticalDragRange: how far [child] moves vertically. */
    abstract fun u(child: View): Int

    /** onViewCaptured: [capturedChild] was captured by the pointer [pointerId]. */
    abstract fun y(pointerId: Int, capturedChild: View)

    /** onViewPositionChanged: [changedView] now stands at [left], [top]. */
    abstract fun A(changedView: View, left: Int, top: Int)

    final override fun tryCaptureView(child: View, pointerId: Int): Boolean = N(pointerId, child)

    final override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = c(child, left)

    final override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = d(child, top)

    final override fun getViewVerticalDragRange(child: View): Int = u(child)

    final override fun onViewCaptured(capturedChild: View, activePointerId: Int) = y(activePointerId, capturedChild)

    final override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) =
        A(changedView, left, top)
}
