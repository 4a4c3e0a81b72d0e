/*
 * Animation callbacks for the splash screen, where kind decides what happens when an animation
 * starts. Kind 0 shows the privacy row, 1 the continue button and 2 the revealed view. Any other
 * value posts MainThreadTask with code 2 on the app-name view after 50 ms. For every kind, the end
 * and repeat callbacks only check that the animation is not null. Each view is read from the
 * activity's binding and checked for null before use.
 */
package app.cleanup;

import android.view.View;
import android.view.animation.Animation;

import app.ext.AppUtils;
import app.ui.MainThreadTask;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

public final class SplashAnimationListener implements Animation.AnimationListener {

    /**
     * Fixed per instance: 0, 1 and 2 each name a single view, and any other value is the app-name
     * case.
     */
    public final int kind;
    public final SplashActivity1 activity;

    public SplashAnimationListener(SplashActivity1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0: {
                // onAnimationEnd and onAnimationRepeat do the same parameter check for every kind;
                // only onAnimationStart differs between kinds.
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
            case 1: {
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
            case 2: {
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
            default: {
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (kind) {
            case 0: {
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
            case 1: {
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
            case 2: {
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
            default: {
                AppUtils.checkParameterNotNull(animation, "animation");
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0: {
                AppUtils.checkParameterNotNull(animation, "animation");
                // Binding fields are read fresh on each call; a null view leaves the screen
                // unchanged instead of throwing.
                View privacyLayout = activity.getBinding().idLinearPrivacy;
                if (privacyLayout != null) {
                    privacyLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                AppUtils.checkParameterNotNull(animation, "animation");
                View continueButton = activity.getBinding().idTextLandingContinueBtn;
                if (continueButton != null) {
                    continueButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                AppUtils.checkParameterNotNull(animation, "animation");
                // This view is revealed when the animation starts, not when it ends, so it is
                // visible for the whole animation.
                View revealedView = activity.getBinding().revealedView;
                if (revealedView != null) {
                    revealedView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                AppUtils.checkParameterNotNull(animation, "animation");
                View appName = activity.getBinding().idTextViewAppNameSplash;
                if (appName != null) {
                    // The task is queued on the app-name view, so it runs on the UI thread 50 ms
                    // later, and only if that view exists.
                    appName.postDelayed(new MainThreadTask(2, activity), 50L);
                }
                break;
            }
        }
    }
}
