package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback (play-services-ads, not
 * served by any registry): the result of RewardedInterstitialAd.load, which with the stand-in is
 * always no fill.
 */
public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
