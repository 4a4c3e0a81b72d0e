/*
 * Load callback shared by two callers, where kind decides how payload is read. With kind 0 the
 * payload is an AppOpenManager: a loaded ad is stored on it and the load time is saved in its
 * preferences, while a failure is only logged. With any other kind the payload is an
 * AppOpenController, whose state becomes a LoadedState wrapping the ad, or Idle on failure.
 */
package ads.appopen;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ext.AppUtils;

import extra.blue.line.adsmanager.aoa.AppOpenManager;

import admanager.AppOpenPrefs;

import logging.Logger2;
import logging.LoggerHolder;

public final class AppOpenLoader extends AppOpenAd.AppOpenAdLoadCallback {

    public final int kind;
    public final Object payload;

    public AppOpenLoader(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Both branches call handleLoadedAd, which does the per-kind work.
        switch (kind) {
            case 0:
                handleLoadedAd((AppOpenAd) ad);
                return;
            default:
                handleLoadedAd((AppOpenAd) ad);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(loadAdError, "loadError");
                Log.e("AppOpen", "Failed ");
                return;
            default:
                // Returning to Idle lets a later requestShow start a fresh load.
                AppUtils.checkParameterNotNull(loadAdError, "loadAdError");
                LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
                loggerHolder.tag("SplashAd");
                loadAdError.getMessage();
                Logger2.error();
                ((AppOpenController) payload).state.setState(IdleState.instance);
                return;
        }
    }

    public final void handleLoadedAd(final AppOpenAd ad) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(ad, "loadedAd");
                AppOpenManager appOpenManager = (AppOpenManager) payload;
                appOpenManager.appOpenAd = ad;
                long currentTimeMillis = AppOpenPrefs.now();
                // The time from AppOpenPrefs.now is saved under lastLoadKey with apply, which
                // writes asynchronously.
                appOpenManager.prefs.edit().putLong(appOpenManager.lastLoadKey, currentTimeMillis).apply();
                Log.e("AppOpen", "Loaded ");
                return;
            default:
                AppUtils.checkParameterNotNull(ad, "ad");
                LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
                loggerHolder.tag("SplashAd");
                Logger2.info();
                ((AppOpenController) payload).state.setState(new LoadedState(ad));
                return;
        }

    }
}
