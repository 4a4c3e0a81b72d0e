package myfiles.filemanager.fileexplorer.cleaner.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import app.ui.bars.BarDragCallback

/**
 * A frame whose children with a top or bottom layout_gravity are bars that slide in from and out
 * over their edge. Each bar's [LayoutParams.weight] says how much of it shows (0 hidden, 1 fully
 * shown); the other children are the content, kept clear of the visible part of the bars.
 */
class PersistentBarLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  val topDragHelper: ViewDragHelper = ViewDragHelper.create(this, BarDragCallback(this, Gravity.TOP))
  val bottomDragHelper: ViewDragHelper = ViewDragHelper.create(this, BarDragCallback(this, Gravity.BOTTOM))

  /** Elevation of a fully shown bar; a hidden bar casts no shadow over the edge. */
  private val barElevation = 8f * resources.displayMetrics.density

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Bars are laid out where their weight puts them, e.g. a bottom bar of extent 56 at weight 0.5
    // shows its top 28 pixels.
    children.filter { isBar(it) }.forEach { bar ->
      val params = bar.layoutParams as LayoutParams
      val extent = barExtent(bar)
      val barTop = if (isTopBar(bar)) {
        params.topMargin - Math.round(extent * (1f - params.weight))
      } else {
        params.topMargin + height - Math.round(extent * params.weight)
      }
      bar.layout(bar.left, barTop, bar.right, barTop + bar.measuredHeight)
      bar.visibility = if (params.weight <= 0f) View.INVISIBLE else View.VISIBLE
    }
    updateShadows()
  }

  override fun computeScroll() {
    // Both helpers settle on every frame, so a bar closing and the other opening move together.
    val topSettling = topDragHelper.continueSettling(true)
    val bottomSettling = bottomDragHelper.continueSettling(true)
    if (topSettling || bottomSettling) {
      postInvalidateOnAnimation()
    }
  }

  /** Hides the bar, sliding it out over its edge when [animated] and the layout has a size. */
  fun closeBar(bar: View, animated: Boolean) {
    require(isBar(bar)) { "View $bar is not a bar" }
    val params = bar.layoutParams as LayoutParams
    params.isOpen = false
    if (animated && isLaidOut) {
      if (isTopBar(bar)) {
        topDragHelper.smoothSlideViewTo(bar, bar.left, params.topMargin - barExtent(bar))
      } else {
        bottomDragHelper.smoothSlideViewTo(bar, bar.left, params.topMargin + height)
      }
      invalidate()
    } else {
      params.weight = 0f
      bar.visibility = View.INVISIBLE
      requestLayout()
      updateContent()
      notifyBarChanged()
    }
  }

  /** Gives the content margins as large as the visible parts of the top and bottom bars. */
  fun updateContent() {
    var topInset = 0
    var bottomInset = 0
    children.filter { isBar(it) }.forEach { bar ->
      val visible = Math.round(barExtent(bar) * (bar.layoutParams as LayoutParams).weight)
      if (isTopBar(bar)) topInset = maxOf(topInset, visible) else bottomInset = maxOf(bottomInset, visible)
    }
    children.filterNot { isBar(it) }.forEach { content ->
      val params = content.layoutParams as LayoutParams
      if (params.topMargin != topInset || params.bottomMargin != bottomInset) {
        params.topMargin = topInset
        params.bottomMargin = bottomInset
        content.layoutParams = params
      }
    }
  }

  /** Scales each bar's elevation with how much of it shows. */
  fun updateShadows() {
    children.filter { isBar(it) }.forEach { bar ->
      bar.elevation = barElevation * (bar.layoutParams as LayoutParams).weight
    }
  }

  /** Redraws after a bar moved. */
  fun notifyBarChanged() {
    postInvalidateOnAnimation()
  }

  private fun barExtent(bar: View): Int {
    val params = bar.layoutParams as LayoutParams
    return params.topMargin + bar.height + params.bottomMargin
  }

  override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams = LayoutParams(context, attrs)

  override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams =
    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

  override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams = when (lp) {
    is LayoutParams -> LayoutParams(lp)
    is MarginLayoutParams -> LayoutParams(lp)
    else -> LayoutParams(lp)
  }

  override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

  /** Frame layout params with how much of a bar shows and whether it is meant to be open. */
  class LayoutParams : FrameLayout.LayoutParams {
    var weight = 0f
    var isOpen = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: LayoutParams) : super(source) {
      weight = source.weight
      isOpen = source.isOpen
    }
    constructor(source: MarginLayoutParams) : super(source)
    constructor(source: ViewGroup.LayoutParams) : super(source)
  }

  companion object {
    /** The bar's gravity resolved to absolute sides, or 0 for a view that is no child here. */
    @JvmStatic
    fun barGravity(view: View): Int {
      val params = view.layoutParams as? LayoutParams ?: return 0
      return Gravity.getAbsoluteGravity(params.gravity, view.layoutDirection)
    }

    @JvmStatic
    fun isBar(view: View): Boolean {
      val vertical = barGravity(view) and Gravity.VERTICAL_GRAVITY_MASK
      return vertical == Gravity.TOP || vertical == Gravity.BOTTOM
    }

    @JvmStatic
    fun isTopBar(view: View): Boolean = (barGravity(view) and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP
  }
}
