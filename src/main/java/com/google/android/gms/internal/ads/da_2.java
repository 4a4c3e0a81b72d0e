package com.google.android.gms.internal.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import banner.ADController;
import banner.CollapsibleBannerAd;

import kotlin.jvm.functions.Function0;

/**
 * The app's ad listeners, merged by the build into one AdListener; the class id picks the ad and
 * b, c, d, e are what it captured.
 * <ul>
 * <li>1: home's collapsible banner: b the CollapsibleBannerAd, c the container, d the
 * ADController.AdListener told about it, e the HomeActivity. A loaded banner is put into the
 * container and reported shown; a failure empties and hides the container and reports the
 * message.</li>
 * <li>2: a native ad request: b the log tag, c the onShimmer callback (may be null), d the
 * container (may be null). The loaded ad is placed by the native-ad listener; a failure is logged,
 * the container emptied and hidden, and onShimmer run.</li>
 * </ul>
 */
public final class da_2 extends AdListener {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int a;

    public da_2(Object b, Object c, Object d, Object e, int classId) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.a = classId;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.a) {
            case 1: {
                CollapsibleBannerAd bannerAd = (CollapsibleBannerAd) this.b;
                FrameLayout container = (FrameLayout) this.c;
                AdView adView = bannerAd.adView;
                container.removeAllViews();
                if (adView != null) {
                    // A view can have one parent only, so a reload takes it out of the old one.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    container.addView(adView);
                }
                container.setVisibility(View.VISIBLE);
                ((ADController.AdListener) this.d).onAdshown();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = error != null ? error.getMessage() : null;
        switch (this.a) {
            case 1: {
                FrameLayout container = (FrameLayout) this.c;
                container.removeAllViews();
                container.setVisibility(View.GONE);
                ((ADController.AdListener) this.d).onAdHide(message);
                return;
            }
            default: {
                Log.e((String) this.b, "Native ad failed: " + message);
                FrameLayout container = (FrameLayout) this.d;
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
                Function0 onShimmer = (Function0) this.c;
                if (onShimmer != null) {
                    onShimmer.invoke();
                }
                return;
            }
        }
    }
}
