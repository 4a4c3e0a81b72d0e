package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import androidx.lifecycle.x0_2;

import extra.blue.line.adsmanager.aoa.AppOpenManager;

/**
 * Full-screen callback of the app-open ad shown by {@link AppOpenManager}. While the ad is on
 * screen the manager's isShowingAd is set. When it is dismissed, or cannot be shown, the used ad
 * is dropped and the next one loaded; a dismissal also runs dismissAction first (it counts the
 * shown ad in the manager's attempts).
 */
public final class d_2 extends FullScreenContentCallback {
    public final AppOpenManager a;
    public final x0_2 b;

    public d_2(AppOpenManager appOpenManager, x0_2 dismissAction) {
        this.a = appOpenManager;
        this.b = dismissAction;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.a.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager manager = this.a;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        this.b.invoke();
        manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager manager = this.a;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }
}
