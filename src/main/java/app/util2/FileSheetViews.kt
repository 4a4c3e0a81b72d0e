@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * View helpers of the file options and sort sheets, and the dialogs' way out of their screen.
 */

/** Tints this icon with the colour [color] (a colour resource): the sort sheet's chosen-order mark. */
fun ImageView.setLightStatusBars(@ColorRes color: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

/** Closes the screen this context belongs to (nothing when it is not an activity). */
fun Context.finishHostActivity() {
    (this as? Activity)?.finish()
}
