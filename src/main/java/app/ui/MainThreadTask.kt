/*
 * A Runnable that performs one UI step chosen by action, casting payload to the type that step
 * needs. A payload of another type throws ClassCastException. Action 0 hides the battery manager's
 * done view and calls showInterstitialAndFinish. Action 1 swaps the delete button for the deletion
 * panel on the duplicate images screen. Action 2 starts the splash slide-in, action 3 shows an
 * image view, and any other value fills the storage text views.
 */
package app.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cleanup.SplashAnimationListener

import app.cleaner.ui2.StorageFragment

import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedImagesActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

/**
 * Runs one of several UI updates, chosen by [action], on [payload].
 */
class MainThreadTask(private val action: Int, private val payload: Any?) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val activity = payload as BatteryManagerActivity
                activity.finishOnBack = true
                (activity.findCachedViewById(R.id.idDoneAnimationViewMain1) as ConstraintLayout).visibility = View.GONE

                (activity.application as FileManagerApp).isInterAdShowing = true
                // The app-wide isInterAdShowing flag is set before this call.
                activity.showInterstitialAndFinish()
            }
            1 -> {
                val activity = payload as DuplicatedImagesActivity
                activity.binding.idBtnDelete.visibility = View.GONE
                activity.binding.idConstraintDeletions.root.visibility = View.VISIBLE
                activity.binding.idConstraintDeletions.idConstraintParent.visibility = View.VISIBLE
            }
            2 -> {
                val activity = payload as SplashActivity1
                val animSlideIn: Animation? =
                    AnimationUtils.loadAnimation(activity, R.anim.slide_in_view)
                // The slide-in runs for 600 ms and only starts when mainSplash is non-null. The
                // listener is attached afterwards either way.
                animSlideIn?.duration = 600L
                if (activity.getBinding().mainSplash != null)
                    activity.getBinding().mainSplash!!.startAnimation(animSlideIn)

                animSlideIn?.setAnimationListener(
                    SplashAnimationListener(
                        activity,
                        2
                    )
                )
            }
            3 -> {
                val btnLifeTimeOffer = payload as ImageView
                btnLifeTimeOffer.visibility = View.VISIBLE
            }
            else -> {
                val fragment = payload as StorageFragment
                // storageDetails is split at its first slash. For "12 GB/64 GB", used is "12 GB"
                // and total is "64 GB". With no slash, both parts are the whole string. Each text
                // view is cast as nullable, so a missing view is skipped.
                val used = fragment.storageDetails.substringBefore("/")
                val total = fragment.storageDetails.substringAfter("/")
                (fragment.findCachedViewById(R.id.idTextViewStorageDetails) as TextView?)?.text = used
                (fragment.findCachedViewById(R.id.idTextViewStorageDetailsTotal) as TextView?)?.text = total
            }
        }
    }
}
