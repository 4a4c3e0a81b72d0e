package app.extensions

import android.content.Context
import android.view.View
import cleaner.FileSizeFormatter

/** Plays the animation resource [animRes] on [view], and on [second] too when given. */
fun Context.animateView(view: View, animRes: Int, second: View? = null) =
    FileSizeFormatter.animateView(this, view, animRes, second, 0)
