/*
 * Handles clicks on the battery manager screen. Action 0 navigates back, and any other value first
 * checks the write-settings permission. Without that permission it shows a permission sheet. With
 * it, the code changes several system settings, each inside its own runCatching so one failure
 * does not stop the rest. It then reveals the saving views and starts their animations, attaching
 * listeners to them.
 */
package app.ui

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.actions.DefaultActionMode
import app.permissions.WriteSettingsDialog
import app.tasks2.EventRunnable

import cleaner.FileSizeFormatter

import com.airbnb.lottie.LottieAnimationView

import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity

/**
 * Click handler of the battery manager screen: [clickAction] 0 goes back, any other value
 * applies the power-saving settings and starts the saving animations.
 */
class BatteryManagerClickListener(
    private val activity: BatteryManagerActivity,
    private val clickAction: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> activity.onBackPressed()
            else -> handlePerformCleaning()
        }
    }

    private fun handlePerformCleaning() {
        val flag = FileSizeFormatter.handler

        // Writing Settings.System values needs this permission, so the settings changes in the
        // else branch only run once it has been granted.
        val hasPermission = Settings.System.canWrite(activity)

        if (!hasPermission) {
            val sheet = WriteSettingsDialog()
            sheet.resultCallback = DefaultActionMode

            sheet.show(activity.supportFragmentManager, "SystemSettingPermissionBottomSheet")
        } else {
            activity.finishOnBack = true

            runCatching {
                // 30000 ms sets a 30-second screen-off timeout.
                Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30000)
            }

            // Brightness
            runCatching {
                Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
            }

            // sound
            runCatching {
                val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Integer division halves the maximum. A maximum of 15 gives 7. Flags 0 ask for no
                // volume UI or sound.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) / 2, 0)
            }

            // vibration
            val error =
                runCatching {
                    val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // getInt without a default throws if the setting is missing. In that case
                    // error is non-null, and checkVibrateWhenRinging runs instead of the delayed
                    // runnable.
                    val vibrationState: Int = Settings.System.getInt(activity.contentResolver, "vibrate_when_ringing")
                    // Handler() binds to the current thread's looper, so the runnable runs there
                    // 500 ms later.
                    Handler().postDelayed(EventRunnable(vibrationState, audioManager, activity, 9), 500)
                }.exceptionOrNull()

            if (error != null) {
                activity.checkVibrateWhenRinging()
            }

            activity.finishOnBack = true

            val animationViewBatteryManager = activity.findCachedViewById(R.id.idAnimationViewBatteryManager) as ConstraintLayout
            animationViewBatteryManager.visibility = View.VISIBLE

            (activity.findCachedViewById(R.id.idBtnTaskKiller) as Button).visibility = View.GONE

            (activity.findCachedViewById(R.id.idTextBatteryManageDesc1) as TextView).visibility = View.VISIBLE

            val animation = AnimationUtils.loadAnimation(activity, R.anim.move_in_out_anim)
            // The description text uses delayDuration, while the vibration panel below uses
            // animationDuration.
            animation.duration = activity.delayDuration
            (activity.findCachedViewById(R.id.idTextBatteryManageDesc1) as TextView).startAnimation(animation)
            animation.setAnimationListener(
                BatteryAnimationListener(
                    activity,
                    7
                )
            )

            (activity.findCachedViewById(R.id.idBatterySaverAnimationView) as LottieAnimationView?).run {
                // The Lottie view is cast as nullable, so its animator listener is only attached
                // when the view is found.
                if (this != null) {
                    addAnimatorListener(AnimatorEventListener(1, activity))
                }
            }

            (activity.findCachedViewById(R.id.idConstraintVibration) as ConstraintLayout).visibility = View.VISIBLE

            val animation1 = AnimationUtils.loadAnimation(activity, R.anim.slide_out_of_view)
            animation1.duration = activity.animationDuration
            (activity.findCachedViewById(R.id.idConstraintVibration) as ConstraintLayout).startAnimation(animation1)


            animation1.setAnimationListener(
                BatteryAnimationListener(
                    activity,
                    11
                )
            )
        }
    }
}
