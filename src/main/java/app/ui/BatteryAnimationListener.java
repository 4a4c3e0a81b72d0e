/*
 * Runs three chained animation sequences on a BatteryManagerActivity, and each listener's step
 * number decides what happens when its animation starts and ends. When an animation ends, the
 * listener usually hides or reveals a view, starts the next animation on another view and attaches
 * a new listener with a different step, so the chain advances until a step that starts nothing.
 * The slide-in and slide-out steps use the activity's animationDuration, and the description text
 * steps use delayDuration. Views come from findCachedViewById and are cast to the expected widget
 * type.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;

public final class BatteryAnimationListener implements Animation.AnimationListener {
    /**
     * Position within one of the chains; onAnimationStart and onAnimationEnd both switch on it.
     */
    public final int step;
    public final BatteryManagerActivity activity;

    public BatteryAnimationListener(BatteryManagerActivity batteryManagerActivity, int step) {
        this.step = step;
        this.activity = batteryManagerActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int step = this.step;
        BatteryManagerActivity activity = this.activity;
        // Slide-in chain: steps 3, 2, 1, 0 bring in sound, brightness and vibration, then the
        // task-killer button. Text chain: steps 7, 6, 5, 4 hide description 1, then show and hide
        // descriptions 2, 3 and 4. Slide-out chain: any other value, then 10, 9, 8 hide vibration,
        // brightness, sound and timeout in turn. Steps 3, 7 and values outside 0 to 10 are only
        // entry points, since no case here creates a listener with them.
        switch (step) {
            case 0: {
                // Last slide-in step: vibration was made visible at start, and this end reveals
                // the task-killer button and attaches no listener, so the chain stops here.
                Button button = (Button) activity.findCachedViewById(R.id.idBtnTaskKiller);
                button.setVisibility(View.VISIBLE);
                AnimationUtils.loadAnimation(activity, R.anim.slide_in_view).setDuration(activity.animationDuration);
                return;
            }
            case 1: {
                // Brightness has finished sliding in; vibration slides in next, and step 0 makes
                // it visible when that animation starts.
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
                nextAnimation.setDuration(activity.animationDuration);
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintVibration);
                constraintLayout.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 0));
                return;
            }
            case 2: {
                // Sound has finished sliding in; brightness follows, and step 1 makes it visible
                // at start.
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
                nextAnimation.setDuration(activity.animationDuration);
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintBrightness);
                constraintLayout.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 1));
                return;
            }
            case 3: {
                // Entry of the slide-in chain: sound slides in and step 2 reveals it. Step 3 does
                // nothing at start.
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
                nextAnimation.setDuration(activity.animationDuration);
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintSound);
                constraintLayout.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 2));
                return;
            }
            case 4: {
                // End of the text chain: description 4 is hidden after its own move animation, and
                // no listener follows.
                TextView textView = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc4);
                textView.setVisibility(View.GONE);
                AnimationUtils.loadAnimation(activity, R.anim.move_in_out_anim).setDuration(activity.delayDuration);
                return;
            }
            case 5: {
                // Hides description 3 once its animation ends and runs the same move animation on
                // description 4, which step 4 makes visible at start.
                TextView textView = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc3);
                textView.setVisibility(View.GONE);
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.move_in_out_anim);
                nextAnimation.setDuration(activity.delayDuration);
                TextView nextText = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc4);
                nextText.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 4));
                return;
            }
            case 6: {
                // Hides description 2 and moves on to description 3, which step 5 reveals at
                // start.
                TextView textView = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc2);
                textView.setVisibility(View.GONE);
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.move_in_out_anim);
                nextAnimation.setDuration(activity.delayDuration);
                TextView nextText = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc3);
                nextText.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 5));
                return;
            }
            case 7: {
                // Entry of the text chain: step 7 shows nothing at start and only hides
                // description 1 at the end, then hands off to description 2 with step 6.
                TextView textView = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc1);
                textView.setVisibility(View.GONE);
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.move_in_out_anim);
                nextAnimation.setDuration(activity.delayDuration);
                TextView nextText = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc2);
                nextText.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 6));
                return;
            }
            case 8: {
                // Final slide-out step: the timeout layout is hidden and no listener follows.
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintTimeOut);
                constraintLayout.setVisibility(View.GONE);
                AnimationUtils.loadAnimation(activity, R.anim.slide_out_of_view).setDuration(activity.animationDuration);
                return;
            }
            case 9: {
                // Hides sound, then slides the timeout layout out with step 8, which hides that
                // layout at the end.
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintSound);
                constraintLayout.setVisibility(View.GONE);
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_of_view);
                nextAnimation.setDuration(activity.animationDuration);
                ConstraintLayout nextLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintTimeOut);
                nextLayout.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 8));
                return;
            }
            case 10: {
                // Hides brightness, then slides sound out with step 9.
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintBrightness);
                constraintLayout.setVisibility(View.GONE);
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_of_view);
                nextAnimation.setDuration(activity.animationDuration);
                ConstraintLayout nextLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintSound);
                nextLayout.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 9));
                return;
            }
            default: {
                // Entry of the slide-out chain, taken for every step without its own case, for
                // example 11 or -1: it hides vibration, then slides brightness out with step 10.
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintVibration);
                constraintLayout.setVisibility(View.GONE);
                Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_of_view);
                nextAnimation.setDuration(activity.animationDuration);
                ConstraintLayout nextLayout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintBrightness);
                nextLayout.startAnimation(nextAnimation);
                nextAnimation.setAnimationListener(new BatteryAnimationListener(activity, 10));
                return;
            }
        }
    }

    /**
     * Nothing happens on repeat; the chains advance only in onAnimationEnd.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Only steps 0, 1, 2, 4, 5 and 6 act at start, each making visible the view its animation
        // is about to move; every other step, including all slide-out steps, changes nothing here.
        int step = this.step;
        BatteryManagerActivity activity = this.activity;
        switch (step) {
            case 0: {
                ConstraintLayout layout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintVibration);
                layout.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                ConstraintLayout layout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintBrightness);
                layout.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                ConstraintLayout layout = (ConstraintLayout) activity.findCachedViewById(R.id.idConstraintSound);
                layout.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                TextView textView = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc4);
                textView.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                TextView textView = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc3);
                textView.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                TextView textView = (TextView) activity.findCachedViewById(R.id.idTextBatteryManageDesc2);
                textView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }
}
