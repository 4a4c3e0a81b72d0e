package hooks

import android.view.View
import cleaner.FileSizeFormatter

/**
 * Fits a screen's root to the system bars: pads [root] by the bar insets, giving the bottom inset
 * to [bottomTarget] when one is given (see FileSizeFormatter.applyInsets).
 */
fun hookAsync(root: View, bottomTarget: View?) {
    FileSizeFormatter.applyInsets(root, bottomTarget)
}
