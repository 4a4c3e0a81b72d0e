/*
 * A FrameLayout that draws under the system bars and asks CoordinatorLayout to use
 * InsetAwareScrollingBehavior. onApplyWindowInsets keeps the left and right insets as its own
 * padding and stores insets that hold only the bottom inset. onMeasure then hands that bottom
 * inset on: the nested-scrolling descendant either receives the stored insets or gets a fixed
 * bottom padding. Every other direct child gets a bottom margin equal to the inset.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews

import androidx.coordinatorlayout.widget.CoordinatorLayout.AttachedBehavior as b_2
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior as c_2
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.children
import app.logging.LoggerHolder
import app.ui.bars.InsetAwareScrollingBehavior
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.NestedScrollingChild

class CoordinatorScrollingFrameLayout(context: Context, attrs: AttributeSet) :
  FrameLayout(context, attrs), b_2 {
  private var lastInsets: WindowInsets? = null

  init {
    setFitsSystemWindows(true)
    // From API 27 the layout extends behind the navigation bar and keeps stable insets.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      systemUiVisibility =
        systemUiVisibility or
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
  }

  override fun getBehavior(): c_2<*> =
    InsetAwareScrollingBehavior()

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    val paddingLeft = insets.systemWindowInsetLeft
    val paddingRight = insets.systemWindowInsetRight
    setPadding(paddingLeft, paddingTop, paddingRight, 0)
    // Keeps insets built with only the bottom system inset set
    val builder = WindowInsetsCompat.Builder()
    val emptyInsets = Insets.of(0, 0, 0, insets.systemWindowInsetBottom)
    builder.setSystemWindowInsets(emptyInsets)
    // Read by onMeasure; only the requested layout brings a new measure that uses them.
    lastInsets = builder.build().toWindowInsets()
    this.requestLayout()
    // The original insets are returned unchanged.
    return insets
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Any failure, such as a child whose layout params are not MarginLayoutParams, skips the inset
    // handling and measuring goes on as usual.
    runCatching {
      val insets = lastInsets
      if (insets != null) {
        val scrollingChild = findScrollingChild(this)
        // Direct child of this layout that holds the scrolling child
        val scrollingContainer: View? =
          scrollingChild?.let { child ->
            var parent: View = child
            // Climbs the parent chain to the direct child of this layout. Reaching a parent that
            // is not a View gives null, so no child counts as the scrolling container.
            while (parent.parent != this) {
              parent = parent.parent as? View ?: return@let null
            }
            parent
          }
        children
          .forEach { child ->
            if (child == scrollingContainer) {
              // The non-null assertion holds because scrollingContainer is only non-null when
              // scrollingChild was found.
              if (scrollingChild!!.fitsSystemWindows) {
                LoggerHolder.logger.log()
                scrollingChild.onApplyWindowInsets(insets)
              } else {
                LoggerHolder.logger.log()
                scrollingChild.setPadding(
                  scrollingChild.paddingLeft,
                  scrollingChild.paddingTop,
                  scrollingChild.paddingRight,
                  100,
                )
              }
            } else {
              LoggerHolder.logger.log()
              (child.layoutParams as MarginLayoutParams).run {
                // Non-scrolling children such as bars are lifted above the bottom system inset.
                bottomMargin = insets.systemWindowInsetBottom
                child.layoutParams = this
              }
            }
          }
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  companion object {
    /**
     * Searches depth-first in child order and returns the first NestedScrollingChild. It does not
     * search inside a match and returns null when there is none.
     */
    fun findScrollingChild(parent: ViewGroup): View? {
      for (i in 0 until parent.childCount) {
        val child = parent.getChildAt(i)
        if (child is NestedScrollingChild) {
          return child
        } else if (child is ViewGroup) {
          val scrollingChild = findScrollingChild(child)
          if (scrollingChild != null) {
            return scrollingChild
          }
        }
      }
      return null
    }
  }
}
