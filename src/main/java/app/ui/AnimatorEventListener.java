/*
 * Reacts to animator lifecycle events for two screens, with switchId picking the behaviour: 0 and
 * 1 serve the battery manager screen, and any other value serves the new landing screen. Start,
 * repeat and cancel events only log. On end, the switchId 1 listener swaps the battery saver view
 * for the done view and attaches a switchId 0 listener to the done Lottie view. When that done
 * animation ends, a BatteryManagerRunnable is posted after a delay. The landing variant reveals
 * the continue button and the description instead.
 */
package app.ui;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.dispatch.BaseActivity;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;

public final class AnimatorEventListener implements Animator.AnimatorListener {
    /**
     * Selects the branch in every callback: 0, 1, or anything else for the landing behaviour.
     */
    public final int switchId;
    /**
     * The activity the end callback acts on. It is cast to BatteryManagerActivity for switchId 0
     * and 1 and to NewLandingActivity otherwise, so a mismatched host throws ClassCastException
     * when the animation ends.
     */
    public final BaseActivity host;

    public AnimatorEventListener(int i, BaseActivity baseActivity) {
        this.switchId = i;
        this.host = baseActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.switchId) {
            case 0:
                Log.e("Animation:", "cancel");
                return;
            case 1:
                Log.e("Animation:", "cancel");
                return;
            // Cancel does nothing for the landing variant, while start and repeat print to
            // standard output.
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.switchId) {
            case 0:
                Log.e("Animation:", "repeat");
                return;
            case 1:
                Log.e("Animation:", "repeat");
                return;
            default:
                System.out.println("onAnimationRepeat");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.switchId) {
            case 0:
                Log.e("Animation:", "start");
                return;
            case 1:
                Log.e("Animation:", "start");
                return;
            default:
                System.out.println("onAnimationStart");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BaseActivity baseActivity = this.host;
        switch (this.switchId) {
            case 0: {
                // The runnable is posted rather than run directly, so BatteryManagerRunnable(0)
                // runs 100 ms later on the main thread, whichever thread this callback is on.
                Handler handler = new Handler(Looper.getMainLooper());
                BatteryManagerActivity batteryManagerActivity = (BatteryManagerActivity) baseActivity;
                handler.postDelayed(new BatteryManagerRunnable(0, batteryManagerActivity), 100L);
                return;
            }
            case 1: {
                // Swaps the battery saver animation for the "done" animation.
                BatteryManagerActivity batteryManagerActivity = (BatteryManagerActivity) baseActivity;
                // Marks the activity as allowed to show an ad once the saver animation has
                // finished.
                batteryManagerActivity.canShowAd = true;
                View findViewCached = (ConstraintLayout) batteryManagerActivity.findViewCached(R.id.idAnimationViewBatteryManager);
                findViewCached.setVisibility(View.GONE);
                View findViewCached2 = (ConstraintLayout) batteryManagerActivity.findViewCached(R.id.idConstraintHeaderBatteryManager);
                findViewCached2.setVisibility(View.GONE);
                View findViewCached3 = (ConstraintLayout) batteryManagerActivity.findViewCached(R.id.idDoneAnimationViewMain1);
                findViewCached3.setVisibility(View.VISIBLE);
                ((ConstraintLayout) batteryManagerActivity.findViewCached(R.id.idDoneAnimationViewMain1)).bringToFront();
                LottieAnimationView lottieAnimationView = (LottieAnimationView) batteryManagerActivity.findViewCached(R.id.idDoneAnimationView1);
                // If the done view is not found, no listener is attached, so the delayed runnable
                // of case 0 is never scheduled from here.
                if (lottieAnimationView != null) {
                    lottieAnimationView.addAnimatorListener(new AnimatorEventListener(0, batteryManagerActivity));
                }
                View findViewCached4 = (LottieAnimationView) batteryManagerActivity.findViewCached(R.id.idBatterySaverAnimationView);
                findViewCached4.setVisibility(View.GONE);
                return;
            }
            default: {
                System.out.println("onAnimationEnd");
                NewLandingActivity newLandingActivity = (NewLandingActivity) baseActivity;
                // Stored on the activity as a boxed Boolean, recording that the landing animation
                // has played through.
                newLandingActivity.lottiePlayed = Boolean.TRUE;
                View view = newLandingActivity.getBinding().idTextNewLandingContinueBtn;
                view.setVisibility(View.VISIBLE);
                View view2 = newLandingActivity.getBinding().idTextNewLandingDes;
                view2.setVisibility(View.VISIBLE);
                TextView textView = newLandingActivity.getBinding().idTextNewLandingDes;
                String string;
                // Because of short-circuit order, getString runs only when checkPermissions
                // passes. Failing permissions, or a null lookup, sets the description text to ""
                // instead of after_perm_desc.
                if (!FileSizeFormatter.checkPermissions(newLandingActivity) || (string = newLandingActivity.getString(R.string.after_perm_desc)) == null) {
                    string = "";
                }
                textView.setText(string);
                return;
            }
        }
    }
}
