/*
 * Carries out one step of the clean-up screen, chosen by mode, and is posted as a Runnable. Mode 0
 * switches the screen to its finished state, and mode 1 turns the item controls' clickability on
 * or off. Mode 2 starts a background progress thread, and mode 3 may show a notice layout. Any
 * other mode records the result in shared preferences and leaves the screen. Every mode reads or
 * writes state on the activity, so each step depends on the activity fields that earlier steps
 * set.
 */
package app.cleanup

import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cleaner.FileSizeFormatter
import com.airbnb.lottie.LottieAnimationView
import app.files.FileUtils
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import of.LoggerHolder

/**
 * Runs one step of the clean-up screen on [activity]; [mode] selects the step.
 */
class CleanUpTask(
    val enabled: Boolean,
    val activity: CleanUpActivity,
    val mode: Int
) : Runnable {

    /**
     * This constructor takes the same values with activity first and passes them to the primary
     * constructor in its own order.
     */
    constructor(activity: CleanUpActivity, enabled: Boolean, mode: Int) : this(enabled, activity, mode)

    override fun run() {
        when (mode) {
            0 -> {
                // Any exception thrown while disabling the app-open manager is swallowed, so the
                // rest of the step still runs.
                runCatching {
                    (activity.application as? FileManagerApp)?.appOpenManager?.isEnabled = false
                }

                LoggerHolder.log(
                    "isTimedOut:${FileUtils.isSessionTimedOut(activity)} " +
                        "Time Duration Session:${FileSizeFormatter.getStoragePaths(activity).prefs.getLong("time_extra_value", 0L)} " +
                        "totalJunkSize:${activity.totalFileSize}"
                )
                // If the user has already asked to leave, the finished screen is not set up at
                // all; only the earlier log runs.
                if (!activity.leaveRequested) {
                    activity.isCleaning = true
                    activity.isStopAllowed = enabled
                    activity.findViewById<View>(R.id.doneScreenLayout).visibility = View.VISIBLE
                    activity.window.apply {
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        // The light-status-bar flag asks for dark status icons, which stay
                        // readable on the white status bar set next.
                        decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        statusBarColor =
                            ContextCompat.getColor(activity, R.color.white)
                    }

                    // The message depends on whether the session has timed out: not timed out
                    // shows the no-junk text, timed out shows task completed.
                    if (!FileUtils.isSessionTimedOut(activity)) {
                        activity.findViewById<TextView>(R.id.done_anim_text).text =
                            activity.getString(R.string.no_junks_found_txt)
                    } else {
                        activity.findViewById<TextView>(R.id.done_anim_text).text =
                            activity.getString(R.string.task_completed)
                    }
                    activity.findViewById<LottieAnimationView>(R.id.after_cleaning_animation)?.apply {
                        // The listener gets the same enabled value, so what happens when the
                        // animation ends depends on how this step was created.
                        addAnimatorListener(CleanUpAnimationListener(activity, enabled))
                    }
                }
            }

            1 -> {
                // The same view has its clickability set again at the end of this branch.
                activity.findViewById<TextView>(R.id.cleanable_data_main_btn_card).isClickable = enabled
                activity.findViewById<ConstraintLayout>(R.id.ad_junk_files_ok_icon_layout).isClickable =
                    enabled
                activity.findViewById<ConstraintLayout>(R.id.residuals_files_ok_icon_layout).isClickable =
                    enabled


                activity.findViewById<ConstraintLayout>(R.id.obsolete_files_ok_icon_layout).isClickable =
                    enabled
                activity.findViewById<ConstraintLayout>(R.id.obsolete_files_item).isClickable = enabled
                activity.findViewById<ConstraintLayout>(R.id.ad_junk_item).isClickable = enabled
                activity.findViewById<ConstraintLayout>(R.id.residuals_item).isClickable = enabled
                activity.findViewById<TextView>(R.id.cleanable_data_main_btn_card).isClickable = enabled
            }

            2 -> {
                // IntRef gives mutable ints that this method and ProgressTickRunnable share, since
                // a plain local cannot be changed from the other object.
                val total = Ref.IntRef()
                total.element = 50
                // The progress total is capped at 50. For example, 30 ad junk items give 30, and
                // 120 items give 50.
                if (activity.adJunkItems.size < 50) {
                    total.element = activity.adJunkItems.size
                } else {
                    total.element = 50
                }
                LoggerHolder.log("start progress with ${activity.adJunkItems.size}")
                val current = Ref.IntRef()
                // The runnable runs on a new thread, so the current and total refs are read and
                // written off the main thread.
                Thread(ProgressTickRunnable(current, activity, total, enabled)).start()
            }

            3 -> {
                // The notice layout is only made visible; a false value leaves it as it is.
                if (enabled) {
                    activity.findViewById<ConstraintLayout>(R.id.cleaning_no_personal_data_txt_layout).visibility =
                        View.VISIBLE
                }
            }


            else -> {
                if (enabled) {

                    // The app-open ad is blocked only when the number of ad junk files equals the
                    // number of ad junk items.
                    if ((activity.adJunkFiles.size == activity.adJunkItems.size)) {
                        (activity.application as FileManagerApp).isAppOpenAdBlocked = true
                    }
                    // When the total equals unusedSizeD, the time is saved as the new session
                    // start and both session flags are cleared. Otherwise only is_junks_done is
                    // set, to false.
                    if (activity.totalFileSize == activity.unusedSizeD) {
                        // Each edit is committed with its own apply, so these four values are
                        // written one after another rather than together.
                        FileSizeFormatter.getStoragePaths(activity).prefs.edit()
                            .putLong("time_extra_value", System.currentTimeMillis()).apply()
                        FileSizeFormatter.getStoragePaths(activity).prefs.edit()
                            .putBoolean("session_extra_value", false).apply()
                        FileSizeFormatter.getStoragePaths(activity).prefs.edit()
                            .putBoolean("resume_extra_value", false).apply()

                        FileSizeFormatter.getStoragePaths(activity).prefs.edit()
                            .putBoolean("is_junks_done", true).apply()
                    } else {
                        FileSizeFormatter.getStoragePaths(activity).prefs.edit()
                            .putBoolean("is_junks_done", false).apply()
                    }

                    Log.e("Animation:", "end")

                } else {
                    // When disabled, this step only hides the done button before leaving.
                    activity.findViewById<TextView>(R.id.bottom_done_btn).visibility = View.GONE
                }

                (activity.application as FileManagerApp).isAdEnabled = true
                // The ad flag is set before handleExit, so whatever runs on exit already sees ads
                // enabled.
                activity.handleExit()
            }
        }
    }
}
