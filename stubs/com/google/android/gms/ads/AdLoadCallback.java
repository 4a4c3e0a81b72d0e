package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback (play-services-ads, not served by any registry):
 * the result of a full-screen ad load. The stand-in loads always end in onAdFailedToLoad (no fill).
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
