package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads, not served by any registry). load
 * never gets an ad: it reports no fill to the callback (see NoFill), so no AppOpenAd is ever made
 * or shown.
 */
public abstract class AppOpenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        NoFill.report(loadCallback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /**
     * The load result. The SDK's class is an AdLoadCallback of AppOpenAd; the app's callback
     * (ads.appopen.AppOpenLoader) overrides the erased onAdLoaded(Object), so the stand-in extends
     * the raw type.
     */
    @SuppressWarnings("rawtypes")
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}
