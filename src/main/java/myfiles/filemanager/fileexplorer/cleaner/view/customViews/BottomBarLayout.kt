package myfiles.filemanager.fileexplorer.cleaner.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Holds a bottom bar at the bottom edge and pads it by the bottom system inset, so the bar's
 * items stay above the navigation bar when the screen is drawn edge to edge.
 */
class BottomBarLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  private val initialPaddingBottom = paddingBottom

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    setPadding(paddingLeft, paddingTop, paddingRight, initialPaddingBottom + insets.systemWindowInsetBottom)
    return insets
  }
}
