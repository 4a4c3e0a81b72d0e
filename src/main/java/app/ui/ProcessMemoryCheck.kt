/*
 * Loads two memory figures one after the other on Dispatchers.IO. From them it derives a used
 * percentage and a formatted free amount, then starts a fade animation on the memory text views.
 * The animation's listener receives the percentage and the free amount. Everything after the loads
 * touches views, so the caller must be on the main thread.
 */
package app.ui

import android.text.SpannableString
import android.view.animation.AnimationUtils
import android.widget.TextView
import cleaner.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity
import util.findActivity

class ProcessMemoryCheck(private val activity: ProcessManagerActivity) {

    private var usedMemoryBefore: Long = 0

    suspend operator fun invoke() {
        usedMemoryBefore = withContext(Dispatchers.IO) { ProcessManagerAltSizeLoader(activity, null).invokeSuspend(Unit) } as Long
        val longSize = withContext(Dispatchers.IO) { ProcessManagerSizeLoader(activity, null).invokeSuspend(Unit) } as Long
        // Example: 3000 used of 4000 gives 75.0. A total of 0 yields Infinity, or NaN when both
        // figures are 0, rather than an exception.
        val percta = ((usedMemoryBefore.toFloat() / (longSize.toFloat())) * 100)
        println("ProcessManager memory check::" + percta + "->" + longSize)
        // The free amount is total minus used, e.g. 4000 - 3000 = 1000, formatted as spannable
        // text.
        val s: SpannableString = FileSizeFormatter.formatSpannable(longSize - usedMemoryBefore)
        activity.animation = AnimationUtils.loadAnimation(findActivity(activity), R.anim.fading_anim)
        activity.findViewById<TextView>(R.id.idTextUsedMemPercent).startAnimation(activity.animation)
        activity.findViewById<TextView?>(R.id.idTextFreeMemory)?.startAnimation(activity.animation)
        // Both views share the single activity.animation object, so this one listener serves both
        // of them.
        activity.animation?.setAnimationListener(
            FreeMemoryTextAnimationListener(
                activity,
                percta,
                s
            )
        )
    }
}
