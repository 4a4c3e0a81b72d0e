package extra.blue.line.adsmanager

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/**
 * A loaded full-screen ad as the app keeps it in its ad slots: either an interstitial or a
 * rewarded interstitial (the other is null). The load callbacks attached their full-screen
 * callbacks before handing the pair out.
 */
class InterAdPair(val interAM: InterstitialAd?, val rewardedAM: RewardedInterstitialAd?) {

    /**
     * Shows the ad over [activity]. The app-open manager is told an ad is on screen so it shows no
     * app-open ad when the app comes back; the screens clear that mark in their onResume. With
     * [restartDelay] the interstitial frequency cap starts a new window now.
     */
    fun showAd(activity: Activity, restartDelay: Boolean) {
        (activity.application as? FileManagerApp)?.appOpenManager?.isShowingAd = true
        if (restartDelay) {
            InterDelayTimer.restart()
        }
        val interstitial = interAM
        if (interstitial != null) {
            interstitial.show(activity)
        } else {
            rewardedAM?.show(activity) { }
        }
    }
}
