/*
 * Keeps the status bar, the app bar's toolbar and the top layout of the clean-up activity in one
 * color while a color animation runs. Each animation frame hands its current value to
 * onAnimationUpdate, which paints all three views with it.
 */
package app.cleanup

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * Applies the animated color to the status bar, toolbar and top layout of [activity].
 */
class StatusBarColorUpdater(
    val activity: CleanUpActivity,
    val variant: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Both branches make the same calls, so variant does not change what happens.
        when (variant) {
            0 -> {
                // animatedValue is cast to Int, so the animator must produce Int colors, for
                // example one built with ofArgb; any other value type throws ClassCastException.
                activity.window.statusBarColor = valueAnimator.animatedValue as Int
                // From API 35 the root view's background is also set to the animated color, along
                // with the status bar color.
                if (Build.VERSION.SDK_INT >= 35) {
                    activity.getBinding().root.setBackgroundColor(valueAnimator.animatedValue as Int)
                }
                // The toolbar is looked up inside cleanerAppBarLayout. If either view is missing
                // from the layout, this throws instead of skipping.
                activity.findViewById<View>(R.id.cleanerAppBarLayout).findViewById<MaterialToolbar>(R.id.conversationTopAppBar)
                    .setBackgroundColor(valueAnimator.animatedValue as Int)
                activity.findViewById<ConstraintLayout>(R.id.first_top_layout).setBackgroundColor(
                    valueAnimator
                        .animatedValue as Int
                )
            }

            else -> {
                activity.window.statusBarColor = valueAnimator.animatedValue as Int
                if (Build.VERSION.SDK_INT >= 35) {
                    activity.getBinding().root.setBackgroundColor(valueAnimator.animatedValue as Int)
                }

                activity.findViewById<View>(R.id.cleanerAppBarLayout).findViewById<MaterialToolbar>(R.id.conversationTopAppBar)
                    .setBackgroundColor(valueAnimator.animatedValue as Int)
                // The top layout is painted last, so after each frame the status bar, toolbar and
                // top layout share one color.
                activity.findViewById<ConstraintLayout>(R.id.first_top_layout).setBackgroundColor(
                    valueAnimator
                        .animatedValue as Int
                )
            }
        }
    }
}
