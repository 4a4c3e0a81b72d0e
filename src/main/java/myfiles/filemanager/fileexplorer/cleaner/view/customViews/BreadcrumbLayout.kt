/*
 * A horizontally scrolling row of breadcrumb items, one per path in BreadcrumbData. The selected
 * item is drawn activated and is scrolled into view. setData keeps the existing child views and
 * only adds or removes the difference. It then rebinds each child by index through the binding and
 * popup menu stored in its tag. Scrolling waits for layout: requestLayout marks a layout as
 * pending, scrollToSelected only records a pending scroll while that flag is set, and onLayout
 * clears the flag and runs the scroll. A tap on an item goes to ActionClickListener, and a long
 * press opens a themed popup handled by BreadcrumbPopupAction.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.n2_2 as PopupMenu
import app.breadcrumb.BreadcrumbData
import app.cleanable.ActionClickListener
import app.logging.LoggerHolder
import app.popup.BreadcrumbPopupAction
import app.ui.bars.MenuLongClickListener
import app.ui.bars.ToolbarCallbacks
import app.util2.getThemeColor
import app.util2.obtainStyledAttributesCompat
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.databinding.BreadcrumbItemBinding

class BreadcrumbLayout(context: Context, attrs: AttributeSet) :
  HorizontalScrollView(context, attrs) {
  private val container: LinearLayout
  private val itemHeight: Int
  private val tintColors: ColorStateList
  private val popupContext: Context
  internal lateinit var data: BreadcrumbData
  @JvmField var listener: ToolbarCallbacks? = null
  private var scrollPending: Boolean = false
  private var layoutRequested = true

  /**
   * Set until the first scroll, so the selected breadcrumb item is scrolled to without
   * animating the first time
   */
  private var firstScroll = true

  init {
    itemHeight = context.resources.getDimensionPixelSize(R.dimen.tab_layout_height)
    // The activated state set is listed first because ColorStateList takes the first match and the
    // empty set matches every state. Activated items get the accent colour and all others the
    // secondary text colour.
    tintColors = ColorStateList(
      arrayOf(
        intArrayOf(android.R.attr.state_activated),
        IntArray(0),
      ),
      intArrayOf(
        getThemeColor(android.R.attr.colorAccent, context),
        getThemeColor(android.R.attr.textColorSecondary, context),
      ),
    )

    val wrapped = context.obtainStyledAttributesCompat(intArrayOf(R.attr.actionBarPopupTheme))
    val popupTheme =
      try {
        wrapped.getResourceId(0, 0)
      } finally {
        wrapped.recycle()
      }
    // A resource id of 0 means the theme sets no popup theme, so the plain context is used.
    popupContext = if (popupTheme != 0) ContextThemeWrapper(context, popupTheme) else context

    isHorizontalScrollBarEnabled = false
    container = LinearLayout(context)
    container.orientation = LinearLayout.HORIZONTAL
    // Padding from XML moves onto the inner row and the scroll view's own padding is zeroed, so
    // the padding scrolls along with the items.
    container.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
    setPaddingRelative(initialValue, initialValue, initialValue, initialValue)
    addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
  }

  fun scrollToSelected() {
    if (layoutRequested) {
      scrollPending = true
      return
    }
    // Expects setData to have run and selectedIndex to name an existing child.
    val selectedView = container.getChildAt(data.selectedIndex)
    val scrollX =
      if (layoutDirection == LAYOUT_DIRECTION_LTR) {
        selectedView.left - container.paddingStart
      } else {
        selectedView.right - width + container.paddingStart
      }
    // The first scroll, or one while hidden, jumps without animation.
    if (firstScroll || !isShown) {
      scrollTo(scrollX, initialValue)
    } else {
      smoothScrollTo(scrollX, initialValue)
    }
    firstScroll = false
  }

  override fun jumpDrawablesToCurrentState() {
    // Calls made during a layout pass are ignored, so drawable state changes are not cut short
    // then.
    if (isInLayout) {
      return
    }
    super.jumpDrawablesToCurrentState()
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // The flag must be cleared before scrollToSelected, or that call would only mark the scroll as
    // pending again.
    layoutRequested = false
    if (scrollPending) {
      scrollToSelected()
      scrollPending = false
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var heightMeasureSpec = heightMeasureSpec
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    // Without an exact height the view takes the item height, capped by any limit. With itemHeight
    // 48 and AT_MOST 40 it measures EXACTLY 40, and with UNSPECIFIED it measures 48.
    if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
      var maxHeight = itemHeight
      if (heightMode == MeasureSpec.AT_MOST) {
        val maxAvailableHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (maxHeight > maxAvailableHeight) {
          maxHeight = maxAvailableHeight
        }
      }
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun requestLayout() {
    layoutRequested = true
    super.requestLayout()
  }

  fun setData(data: BreadcrumbData) {
    data.paths.size
    LoggerHolder.logger.log()
    // Equal data leaves the views and scroll position as they are.
    if (::data.isInitialized && this.data == data) {
      return
    }
    this.data = data
    val items = data.paths
    // Delete unused items
    for (item in items.size until container.childCount) {
      // Removes childCount minus paths.size views, taking each from the start of the row.
      container.removeViewAt(initialValue)
    }
    // Create new items
    for (item in container.childCount until this.data.paths.size) {
      val view = LayoutInflater.from(context).inflate(R.layout.breadcrumb_item, container, false)
      val binding = BreadcrumbItemBinding.bind(view)
      // Wrap with context using the actionBarPopupTheme
      val wrapper = PopupMenu(popupContext, binding.root)
      SupportMenuInflater(popupContext).inflate(R.menu.file_list_breadcrumb, wrapper.menu)
      binding.root.setOnLongClickListener(MenuLongClickListener(wrapper))
      binding.text.setTextColor(tintColors)
      binding.arrowImage.imageTintList = tintColors
      // The rebind loop below reads this Pair back with an unchecked cast, which holds because
      // every child is created here.
      binding.root.tag = Pair(binding, wrapper)
      container.addView(binding.root, initialValue)
    }
    // Update the checked state and other various properties
    for (index in this.data.paths.indices) {
      val view = container.getChildAt(index)
      val classPathEntry = view.tag as Pair<BreadcrumbItemBinding, PopupMenu>
      val binding = classPathEntry.first
      val popup = classPathEntry.second
      // nameProducers is indexed in step with paths.
      binding.text.text = this.data.nameProducers[index].transform(binding.text.context)
      binding.arrowImage.visibility =
        if (index == this.data.paths.size - 1) View.GONE else View.VISIBLE
      val checked = index == this.data.selectedIndex
      binding.root.isActivated = checked
      val path = this.data.paths[index]
      // Each listener gets this layout, the item's index or path, and a fixed code.
      binding.root.setOnClickListener(ActionClickListener(this, index, path, 1))
      popup.setOnMenuItemClickListener(BreadcrumbPopupAction(this, 21, path))
    }
    // Scroll to the selected item
    scrollToSelected()
  }

  fun setListener(listener: ToolbarCallbacks) {
    this.listener = listener
  }

  companion object {
    const val initialValue = 0
  }
}
