/*
 * Drives view changes from running animators through one listener, casting the stored target by
 * kind: kind 0 sets a ring's sweep, kind 3 updates a percentage label on the process screen, and
 * any other kind sets a text view's alpha.
 */
package app.fileops

import android.animation.ValueAnimator
import android.widget.TextView
import app.events.ProgressRingView
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

// One listener for several animators; [kind] selects how [target] reacts to an update.
class AnimatorUpdateDispatcher(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as ProgressRingView).let { ring ->
                ring.sweep = animation.animatedValue as Float
                // Redraws only the ring's bounds after the sweep is set.
                ring.invalidate(ring.ringBounds)
            }
            3 -> (target as ProcessManagerActivity).let { host ->
                val value = animation.animatedValue as Int
                // From 99 upward the label reads 100%, so an animated value of 99 already shows as
                // complete.
                if (value >= 99) {
                    host.findViewById<TextView>(R.id.idTextAppKillingProcessCount).text = "100%"
                } else if (!host.adPending) {
                    // While adPending is true, the label keeps its last text.
                    host.findViewById<TextView>(R.id.idTextAppKillingProcessCount).text = "$value %"
                }
            }
            else -> (target as TextView).alpha = animation.animatedValue as Float
        }
    }
}
