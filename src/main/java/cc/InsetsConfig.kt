/*
 * Saves a view's starting padding and margins once, then on each insets dispatch sets them to
 * those saved values plus the system-bar sizes of the sides chosen in mask. Because mask and edge
 * are read inside the listener, changing them after applyTo takes effect at the next dispatch.
 */
package cc

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Applies the system-bar insets to a view's chosen sides. [mask] picks the sides (1 left, 2 top,
 * 4 right, 8 bottom); [edge] 0 adds them as padding, any other value as margins.
 */
class InsetsConfig {
    var mask: Int = 0
    var edge: Int = 0

    fun applyTo(view: View) {
        // Captured outside the listener so that repeated dispatches add the insets to the original
        // values rather than to insets added before.
        val padding = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margins = intArrayOf(
            params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0
        )
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Example: mask 10 (2 and 8) takes only the top and bottom bars.
            val left = if (mask and 1 != 0) bars.left else 0
            val top = if (mask and 2 != 0) bars.top else 0
            val right = if (mask and 4 != 0) bars.right else 0
            val bottom = if (mask and 8 != 0) bars.bottom else 0
            if (edge == 0) {
                v.updatePadding(padding[0] + left, padding[1] + top, padding[2] + right, padding[3] + bottom)
            } else if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(margins[0] + left, margins[1] + top, margins[2] + right, margins[3] + bottom)
                }
            }
            insets
        }
        // Requests a dispatch so the listener runs even when insets were already delivered.
        ViewCompat.requestApplyInsets(view)
    }
}
