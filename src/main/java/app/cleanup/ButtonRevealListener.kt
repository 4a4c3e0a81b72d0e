/*
 * Makes one of four button layouts on the info screen visible when an animation ends. The index
 * given at construction picks the layout, and any index other than 0, 1 or 2 shows the fourth and
 * also sets the application's first-launch flag.
 */
package app.cleanup

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.InfoActivity

class ButtonRevealListener(val mActivity: InfoActivity, val button: Int) : Animation.AnimationListener {
	
	/**
	 * Start and repeat events are ignored, so visibility changes only when the animation finishes.
	 */
	override fun onAnimationRepeat(animation: Animation) {}
	override fun onAnimationStart(animation: Animation) {}
	override fun onAnimationEnd(animation: Animation) {
		when (button) {
			0 -> { mActivity.findViewById<RelativeLayout>(R.id.idBtnQ1).visibility = View.VISIBLE }
			1 -> { mActivity.findViewById<RelativeLayout>(R.id.idBtnQ2).visibility = View.VISIBLE }
			2 -> { mActivity.findViewById<RelativeLayout>(R.id.idBtnQ3).visibility = View.VISIBLE }
			else -> {
				// Every other value, negatives included, lands here.
				mActivity.findViewById<RelativeLayout>(R.id.idBtnQ4).visibility = View.VISIBLE
				(mActivity.application as FileManagerApp).isFirstLaunch = true
			}
		}
	}
}
