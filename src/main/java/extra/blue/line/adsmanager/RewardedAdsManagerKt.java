package extra.blue.line.adsmanager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.ads.AdsUtils;
import peldero.RewardedInterstitialLoadCallback;
import providers.ValueProvider;
import providers.ValueTransformer;

/**
 * Loads rewarded interstitials, the counterpart of InterAdsManagerKt for that ad kind. A loaded ad
 * reaches interAdCallback as an InterAdPair whose rewarded slot is set.
 */
public final class RewardedAdsManagerKt {

    private RewardedAdsManagerKt() {
    }

    /**
     * Nothing is loaded for a paid user, or when the remote switch remoteKey is given and off; then
     * fallbackCallback runs, as it does when the load fails. closeCallback runs when the shown ad is
     * closed, and with autoReload a new ad is then loaded.
     */
    public static void loadRewardedInterstitialAd(Context context, ADUnitType adUnit, boolean autoReload, ValueTransformer interAdCallback, ValueProvider closeCallback, ValueProvider fallbackCallback, String remoteKey) {
        if (AdsUtils.isEnabled(context) || (remoteKey != null && !AdsUtils.getRemoteConfigFlag(remoteKey))) {
            if (fallbackCallback != null) {
                fallbackCallback.get();
            }
            return;
        }
        Integer adUnitId = adUnit.getAdUnitIDAM();
        if (adUnitId == null) {
            if (fallbackCallback != null) {
                fallbackCallback.get();
            }
            return;
        }
        RewardedInterstitialAd.load(context, context.getString(adUnitId), new AdRequest.Builder().build(),
                new RewardedInterstitialLoadCallback(context, adUnit, fallbackCallback, closeCallback, interAdCallback, autoReload));
    }
}
