/*
 * Listens to an animator for ProcessManagerActivity. The start, cancel and repeat callbacks check
 * the argument and log, in the same way for every type. The end callback is where the types
 * differ. Type 0 posts a ProcessManagerFinisher of type 1 to the main looper 100 ms later. Any
 * other type sets the activity's adPending flag, hides the process-name text and runs
 * showDoneAnimation.
 */
package app.ui;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

/**
 * Animation listener for ProcessManagerActivity.
 * Logs start, cancel and repeat events and acts on the end of the animation.
 */
public final class ProcessAnimationListener implements Animator.AnimatorListener {
    /**
     * Matters only in onAnimationEnd; the other three callbacks ignore it.
     */
    public final int type;
    public final ProcessManagerActivity activity;

    public ProcessAnimationListener(ProcessManagerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (type) {
            case 0:
                AppUtils.checkParameterNotNull(animation, "animation");
                Log.e("Animation:", "cancel");
                return;

            default:
                AppUtils.checkParameterNotNull(animation, "animation");
                Log.e("Animation:", "cancel");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = type;
        ProcessManagerActivity activity = this.activity;

        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(animation, "animation");

                // A Handler on the main looper makes the finisher run on the UI thread after a 100
                // ms delay, whichever thread delivered the end callback.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ProcessManagerFinisher(activity, 1), 100L);
                return;

            default:
                AppUtils.checkParameterNotNull(animation, "animation");

                // Set before the done animation. ProcessNameUpdater stops writing names once it is
                // true, and ProcessManagerCompleteUpdater repeats the hide and the done animation
                // only while it is true.
                activity.adPending = true;

                // A missing text view is skipped, and the done animation still runs.
                View tv = (TextView) activity.findCachedView(R.id.idTextAppKillingProcessName);
                if (tv != null) tv.setVisibility(View.GONE); // constant 8 = View.GONE

                ProcessManagerActivity.showDoneAnimation(activity);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (type) {
            case 0:
                AppUtils.checkParameterNotNull(animation, "animation");
                Log.e("Animation:", "repeat");
                return;

            default:
                AppUtils.checkParameterNotNull(animation, "animation");
                Log.e("Animation:", "repeat");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                AppUtils.checkParameterNotNull(animation, "animation");
                Log.e("Animation:", "start");
                return;

            default:
                AppUtils.checkParameterNotNull(animation, "animation");
                Log.e("Animation:", "start");
                return;
        }
    }
}
