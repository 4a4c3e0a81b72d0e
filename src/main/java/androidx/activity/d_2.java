/*
 * Runs one deferred action, chosen by the kind set at construction, on the single target object
 * stored with it, casting that target to whatever type the kind needs. Kind 0 invalidates a
 * ComponentActivity's menu and 4 opens the soft keyboard for a View. Kinds 24 and 25 handle banner
 * hiding and app-open ad display, while 27, 28 and the default branch change view or flag state on
 * a holder, fragment or landing activity. Kinds 1, 2, 5 to 17 and 19 to 23 throw
 * UnsupportedOperationException.
 */
package androidx.activity;

import android.content.Context;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import cleaner.FileSizeFormatter;

import app.cleanup.HomeAdsHider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;



import app.ext.AppUtils;

import extra.blue.line.adsmanager.aoa.AppOpenManager;



import app.gesture.CommonUtils;

import app.cleaner.ui.CompressItemViewHolder;


import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;


import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;

import app.permissions.PermissionDialogFragment;






// Deferred action: a selects what is run on the object b.
public final class d_2 implements Runnable {
    /**
     * Chooses the branch taken in run(); it is final, so one instance performs the same action on
     * every run.
     */
    public final int a;
    /**
     * Target of the action; its required type depends on a, and run() casts it without checking,
     * so a mismatched pair throws ClassCastException.
     */
    public final Object b;

    public d_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((ComponentActivity) b).invalidateMenu();
                return;
            case 1:
            case 2:
                // ComponentActivity's own executor runnables (library-internal); the app builds neither id.
                throw new UnsupportedOperationException("d_2 id " + a);
            case 4:
                View view = (View) b;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                // Library-internal runnables (activity, lifecycle, browser, media3, material) merged into this group; the app builds none of these ids.
                throw new UnsupportedOperationException("d_2 id " + a);
            case 24:
                banner.ADController.AdListener homeAdsHider = (banner.ADController.AdListener) b;
                AppUtils.checkParameterNotNull(homeAdsHider, "$bannerCallBack");
                // The string is passed to the listener as the reason the banner is hidden.
                homeAdsHider.onAdHide("Remote Config or premium");
                return;
            case 25:
                AppOpenManager appOpenManager = (AppOpenManager) b;
                AppUtils.checkParameterNotNull(appOpenManager, "this$0");
                // The ad is shown only when every condition holds: isEnabled returns false for the
                // context, attempts has not reached maxAttempts, no ad is showing, canShow and
                // isAdAvailable both return true, an activity is held and isResumed is already
                // true.
                if (!app.ext.AppUtils.isEnabled(appOpenManager.context) && appOpenManager.attempts != appOpenManager.maxAttempts && !appOpenManager.isShowingAd && appOpenManager.canShow() && appOpenManager.isAdAvailable() && appOpenManager.activity != null && appOpenManager.isResumed) {
                    AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                    if (appOpenAd != null) {
                        // The content callback is attached before show() so it is in place when
                        // the full-screen ad opens.
                        androidx.lifecycle.x0_2 dismissAction = new androidx.lifecycle.x0_2(4, appOpenManager);
                        appOpenAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(appOpenManager, dismissAction));
                    }
                    AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
                    if (appOpenAd2 != null) {
                        Activity activity = appOpenManager.activity;
                        AppUtils.requireNonNullValue(activity);
                        appOpenAd2.show(activity);
                    }
                } else {
                    if (!appOpenManager.isShowingAd) {
                        appOpenManager.isAdAvailable();
                        int i2 = appOpenManager.retryPolicy.delayCount;
                        // A new load starts unless delayCount is 2 with no ad available: for
                        // example, delayCount 1 loads regardless, while delayCount 2 loads only if
                        // isAdAvailable returns true.
                        if (i2 != 2 || (i2 == 2 && appOpenManager.isAdAvailable())) {
                            appOpenManager.loadAd();
                        }
                    }
                }
                // Set after either branch, so a run that begins with isResumed false never shows
                // an ad, because the show condition checks the flag before it is set here.
                appOpenManager.isResumed = true;
                return;
            case 27:
                CompressItemViewHolder compressItemViewHolder = (CompressItemViewHolder) b;
                AppUtils.checkParameterNotNull(compressItemViewHolder, "$holder");
                compressItemViewHolder.resolutionLayout.setVisibility(View.VISIBLE);
                return;
            case 28:
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) b;
                int i3 = PermissionDialogFragment.INITIAL_VALUE;
                AppUtils.checkParameterNotNull(permissionDialogFragment, "this$0");
                // Only sets the awaitingSettings flag; no view changes happen in this branch.
                permissionDialogFragment.awaitingSettings = true;
                return;
            default:
                // Every kind not matched above, including 3, 18, 26 and any value above 28, lands
                // here, so the target must be a NewLandingActivity.
                NewLandingActivity newLandingActivity = (NewLandingActivity) b;
                int i4 = NewLandingActivity.DEFAULT_MODE;
                AppUtils.checkParameterNotNull(newLandingActivity, "this$0");
                // The skip text is made visible only when shouldSkipLanding returns false;
                // otherwise the branch returns without changing anything.
                if (!FileSizeFormatter.shouldSkipLanding(newLandingActivity)) {
                    View view2 = newLandingActivity.getBinding().idTextNewLandingSkip;
                    AppUtils.checkNotNullNamed(view2, "binding.idTextNewLandingSkip");
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
