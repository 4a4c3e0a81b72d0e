@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import android.widget.Toast

/*
 * The part of the AppUtilsKt facade the file browser screens use: toasts with a given length and
 * the receiver forms of the screen-shape checks.
 */

/** Shows [message] for [duration] (Toast.LENGTH_SHORT = 0, LENGTH_LONG = 1). */
fun showToast(duration: Int, context: Context, message: CharSequence) {
    Toast.makeText(context, message, duration).show()
}

/** Receiver form of isTablet(context). */
@JvmName("isTabletOf")
fun Context.isTablet(): Boolean = isTablet(this)

/** Receiver form of isPortrait(context). */
@JvmName("isPortraitOf")
fun Context.isPortrait(): Boolean = isPortrait(this)
