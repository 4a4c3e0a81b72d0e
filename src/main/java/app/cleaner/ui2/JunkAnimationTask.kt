/*
 * On Android R or later, computes two sizes on the IO dispatcher. If the first is under 80 % of
 * the second, it plays the junk-found animation and zooms the clean button.
 */
package app.cleaner.ui2

import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.animateView
import app.util2.isAndroidROrLater
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.R

internal suspend fun CoroutineScope.junkAnimationTask(fragment: CleanerFragment) {
    // Below Android R, nothing is computed or animated.
    if (!isAndroidROrLater()) return

    // The two sizes are computed one after another, so the trash size is only requested once this
    // one has returned.
    val uRSize = withContext(Dispatchers.IO, UrSizeCoroutine(fragment, null) as suspend CoroutineScope.() -> Long)

    val trashSize = withContext(Dispatchers.IO, TrashSizeCoroutine(fragment, null) as suspend CoroutineScope.() -> Long)

    // The junk animation and the button zoom only run while the ratio stays below 80 %
    val percentage = (uRSize.toFloat() / trashSize) * 100
    // With trashSize 0, the float division gives NaN or infinity, the comparison is false and
    // nothing plays; 40 against 100 gives 40 % and both animations run.
    if (percentage < 80f) {
        fragment.requireView().findViewById<LottieAnimationView>(R.id.junk_found_animation).playAnimation()
        val activity = fragment.activity
        // requireView throws if the view is gone, and only the button zoom also needs the
        // activity.
        if (activity != null) {
            val cleanButton = fragment.requireView().findViewById<ConstraintLayout>(R.id.idCleanerBtnParent)
            activity.animateView(cleanButton, R.anim.btn_zoomin)
        }
    }
}
