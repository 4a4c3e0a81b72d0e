/*
 * Receives full-screen events for an app open ad and updates the owning controller's state:
 * ShowingState once the ad appears, IdleState when it is dismissed or fails to show, with each
 * step also logged under the SplashAd tag.
 */
package ads.appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ext.AppUtils;

import logging.Logger2;
import logging.LoggerHolder;

public final class AppOpenContentCallback extends FullScreenContentCallback {


    public final AppOpenController owner;

    public AppOpenContentCallback(final AppOpenController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        loggerHolder.tag("SplashAd");
        Logger2.info();
        owner.state.setState(IdleState.instance);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The error is only checked for null, and a failed show is then handled exactly like a
        // dismissal.
        AppUtils.checkParameterNotNull(adError, "error");
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        loggerHolder.tag("SplashAd");
        Logger2.error();
        owner.state.setState(IdleState.instance);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        loggerHolder.tag("SplashAd");
        Logger2.info();
        owner.state.setState(ShowingState.instance);
    }


}
