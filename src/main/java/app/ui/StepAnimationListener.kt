/*
 * Reveals one row of CleanerInfoCenterActivity when the fade-in animation it is attached to ends,
 * with step choosing the row. Steps 0 to 2 show the CPU, RAM and storage rows, and step 2 also
 * sets isConsentShown on FileManagerApp. Steps 3 to 5 show the battery capacity, health and
 * current capacity rows. Only onAnimationEnd acts.
 */
package app.ui

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerInfoCenterActivity

class StepAnimationListener(
    val activity: CleanerInfoCenterActivity,
    val step: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        when (step) {
            0 -> (activity.findCachedViewById(R.id.idConstraintCPU) as ConstraintLayout).visibility = View.VISIBLE
            1 -> (activity.findCachedViewById(R.id.idConstraintRAM) as ConstraintLayout).visibility = View.VISIBLE
            2 -> {
                (activity.findCachedViewById(R.id.idConstraintStorage) as ConstraintLayout).visibility = View.VISIBLE
                (activity.application as FileManagerApp).isConsentShown = true
            }
            3 -> (activity.findCachedViewById(R.id.idConstraintBatteryTotalCapacity) as ConstraintLayout).visibility = View.VISIBLE
            4 -> (activity.findCachedViewById(R.id.idConstraintBatteryHealth) as ConstraintLayout).visibility = View.VISIBLE
            5 -> (activity.findCachedViewById(R.id.idConstraintCurrentCapacity) as ConstraintLayout).visibility = View.VISIBLE
            else -> {
                (activity.findCachedViewById(R.id.idConstraintBatteryVoltage) as ConstraintLayout).visibility = View.VISIBLE
                (activity.application as FileManagerApp).isRemoteConfigReady = true
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
