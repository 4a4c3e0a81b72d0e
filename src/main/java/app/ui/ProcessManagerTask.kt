/*
 * A Runnable for the process manager screen. For clickId 0 it plays the list_item animation on the
 * task-killer button and attaches a visibility listener. Any other value hides the done animation
 * view, sets the app's isAdLoading flag and calls finishWithAd.
 */
package app.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import cleaner.AnimationVisibilityListener

import app.util2.findActivity

import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

class ProcessManagerTask(internal val self: ProcessManagerActivity, private val clickId: Int) : Runnable {

    override fun run() {
        when (clickId) {
            0 -> {
                // The animation is stored on the activity, so the listener below goes on the same
                // instance the button starts. If the button is missing, the animation is not
                // started but still gets the listener.
                self.animation = AnimationUtils.loadAnimation(self.findActivity(), R.anim.list_item)

                (self.findCachedViewById(R.id.idBtnTaskKillerProcess) as Button?)?.apply {
                    startAnimation(self.animation)
                }

                self.animation?.setAnimationListener(
                    AnimationVisibilityListener(
                        self,
                        1
                    )
                )
            }
            else -> {
                (self.findCachedViewById(R.id.idDoneAnimationViewMain) as ConstraintLayout).visibility = View.GONE

                (self.application as FileManagerApp).isAdLoading = true

                self.finishWithAd()
            }
        }
    }
}
