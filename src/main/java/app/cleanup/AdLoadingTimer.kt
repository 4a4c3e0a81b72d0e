/*
 * Waits half a second on the main thread, then shows at most one interstitial ad kept by the
 * application and closes the loading activity. The timer runs 500 ms with 100 ms ticks, and the
 * ticks only log. When it finishes, the activity's origin flags are checked in order and only the
 * first true one chooses an ad slot. That ad is shown only if it exists and the activity is
 * resumed and not finishing. The slot is then set to null, so a later timer cannot show the same
 * ad again.
 */
package app.cleanup

import android.os.CountDownTimer
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AdLoadingActivity
import of.LoggerHolder

/**
 * Waits briefly, then shows the interstitial ad matching the screen that opened
 * [activity] and closes it.
 */
class AdLoadingTimer(val activity: AdLoadingActivity) :
    CountDownTimer(500L, 100L) {

    override fun onTick(p0: Long) {
        // p0 is the remaining time in milliseconds and never exceeds 500, so this division always
        // logs 0 (for example, 400 / 1000 is 0).
        LoggerHolder.log("sec ${p0 / 1000}")
    }

    override fun onFinish() {
        LoggerHolder.log(AdLoadingActivity.ZERO_AD)

        // The flags are checked as an else-if chain, so when several are true only the earliest
        // one picks the ad.
        if (activity.fromSplash) {
            // The slot is read through a safe cast, so if the application is not a FileManagerApp
            // the check is false and no ad is shown.
            if ((activity.application as? FileManagerApp)?.backInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.backInterAd?.showAd(
                    activity,
                    false
                )
                val app = activity.application as? FileManagerApp
                // Clearing the slot after showing the ad means each loaded ad is shown once; the
                // app object holds the only reference used here.
                app?.backInterAd = null
                activity.finish()
            }
        } else if (activity.fromCleaner) {
            if ((activity.application as? FileManagerApp)?.splashInterAd != null && !activity.isFinishing && activity.resumed) {

                (activity.application as? FileManagerApp)?.splashInterAd?.showAd(activity, false)
                val app = activity.application as? FileManagerApp
                app?.splashInterAd = null
                activity.finish()
            }
        } else if (activity.fromProcess) {
            if ((activity.application as? FileManagerApp)?.homeInterAd != null && !activity.isFinishing && activity.resumed) {

                (activity.application as? FileManagerApp)?.homeInterAd?.showAd(activity, false)
                val app = activity.application as? FileManagerApp
                app?.homeInterAd = null
                activity.finish()
            }
        } else if (activity.fromBattery) {
            if ((activity.application as? FileManagerApp)?.exitInterAd != null && !activity.isFinishing && activity.resumed) {

                (activity.application as? FileManagerApp)?.exitInterAd?.showAd(activity, false)
                val app = activity.application as? FileManagerApp
                app?.exitInterAd = null
                activity.finish()
            }
        } else if (activity.fromWaCleaner) {
            if ((activity.application as? FileManagerApp)?.cleanerInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.cleanerInterAd?.showAd(activity, true)
                val app = activity.application as? FileManagerApp
                app?.cleanerInterAd = null
                activity.finish()
            }
        } else if (activity.fromDCleaner) {
            if ((activity.application as? FileManagerApp)?.resultInterAd != null && !activity.isFinishing && activity.resumed) {

                (activity.application as? FileManagerApp)?.resultInterAd?.showAd(activity, true)
                val app = activity.application as? FileManagerApp
                app?.resultInterAd = null
                activity.finish()
            }
        } else if (activity.fromLanding) {
            if ((activity.application as? FileManagerApp)?.featureInterAd != null && !activity.isFinishing && activity.resumed) {

                (activity.application as? FileManagerApp)?.featureInterAd?.showAd(
                    activity,
                    false
                )
                val app = activity.application as? FileManagerApp
                app?.featureInterAd = null
                activity.finish()
            }
        }
        // This runs on every path, so the activity closes even when no flag matched, the slot was
        // empty, or the activity was not resumed.
        activity.finish()
    }
}
