/*
 * Fills one ad slot of DeepCleanerActivity on the UI thread, after DeepCleanerAdPlacer has chosen
 * the views. It makes the outer layout, the ad frame and the shimmer placeholder visible. Then,
 * unless the activity is finishing, it starts an ad load into the frame. The native loader gets
 * two callbacks on the shimmer view and the banner loader gets one.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ext.AppUtils;
import extra.blue.line.adsmanager.ADUnitPlacements;
import peldero.AppBannerAdUnit;
import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;

/**
 * Runnable for DeepCleanerActivity. Shows the ad frames and loads either a
 * native ad (type 0) or a banner ad (any other type) into them.
 */
public final class DeepCleanerAdRunnable implements Runnable {

    /**
     * 0 selects the native path. Any other value, including the 1 the placer posts, selects the
     * banner path.
     */
    public final int type;
    public final RelativeLayout mainFrame;
    public final FrameLayout adsFrame;
    /**
     * Placeholder view, made visible before the load. The load callbacks are built around it.
     */
    public final FrameLayout shimmer;
    public final DeepCleanerActivity activity;

    public DeepCleanerAdRunnable(RelativeLayout mainFrame,
                                 FrameLayout adsFrame,
                                 FrameLayout shimmer,
                                 DeepCleanerActivity activity,
                                 int type) {
        this.type = type;
        this.mainFrame = mainFrame;
        this.adsFrame = adsFrame;
        this.shimmer = shimmer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                handleCase0(mainFrame, adsFrame, shimmer, activity);
                break;
            default:
                handleCase1(mainFrame, adsFrame, shimmer, activity);
                break;
        }
    }

    // Native ad
    private void handleCase0(View mainFrame,
                             FrameLayout adsFrame,
                             FrameLayout shimmer,
                             DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(mainFrame, "$mainFrame");
        AppUtils.checkParameterNotNull(adsFrame, "$adsFrame");
        AppUtils.checkParameterNotNull(shimmer, "$shimmer");
        AppUtils.checkParameterNotNull(activity, "this$0");

        // Visibility is set before the finishing check. A finishing activity therefore still shows
        // the three views but starts no ad request.
        mainFrame.setVisibility(View.VISIBLE);
        adsFrame.setVisibility(View.VISIBLE);
        shimmer.setVisibility(View.VISIBLE);

        if (!activity.isFinishing()) {
            // Both callbacks wrap the shimmer view: a HideAdFunction of type 0 and a
            // HideViewFunction of type 1. The load result decides which one acts on the
            // placeholder.
            AppUtils.loadNativeAd(activity, adsFrame, R.layout.native_ad_cleaner_design, ADUnitPlacements.MM_DEEP_CLEANER_NATIVE_AD, "show_deep_cleaner_native_ad", new HideAdFunction(shimmer, 0), new HideViewFunction(shimmer, 1), "DeepCleanerNative");
        }
    }

    // Banner ad
    private void handleCase1(View mainFrame,
                             FrameLayout adsFrame,
                             FrameLayout shimmer,
                             DeepCleanerActivity activity) {

        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(mainFrame, "$mainFrame");
        AppUtils.checkParameterNotNull(adsFrame, "$adsFrame");
        AppUtils.checkParameterNotNull(shimmer, "$shimmer");
        AppUtils.checkParameterNotNull(activity, "this$0");

        mainFrame.setVisibility(View.VISIBLE);
        adsFrame.setVisibility(View.VISIBLE);
        shimmer.setVisibility(View.VISIBLE);

        if (!activity.isFinishing()) {
            // The ad frame is passed twice and the shimmer once. Only one callback is given here,
            // a HideViewFunction of type 0 on the shimmer.
            AppUtilsKt.loadWhatsAppBanner(
                    adsFrame,
                    AppBannerAdUnit.BANNER_AD_DEEP_CLEANER,
                    adsFrame,
                    shimmer,
                    Boolean.FALSE,
                    Boolean.TRUE,
                    new HideViewFunction(shimmer, 0)
            );
        }
    }
}
