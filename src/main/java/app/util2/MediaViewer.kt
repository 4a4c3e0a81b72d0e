@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/*
 * The part of the AppUtilsKt facade used by the media screens (image viewer, gallery, player).
 */

/**
 * Keeps a bottom bar above the navigation bar when the screen draws edge to edge: the bar's
 * bottom padding grows by the navigation-bar inset.
 */
fun View.applyDefaultConstraints() {
    val basePadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(bottom = basePadding + bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
