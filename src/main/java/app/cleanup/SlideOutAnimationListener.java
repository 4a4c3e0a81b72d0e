/*
 * Drives a chain of slide-out animations on CleanUpActivity's result rows, one row per listener,
 * each listener starting the next row's animation when its own ends. Order: any step other than 0,
 * 1 or 2 hides ad_junk_item and slides residuals_item; step 2 hides residuals_item and slides
 * obsolete_files_item; step 1 hides obsolete_files_item and slides idTrashedItems; step 0 hides
 * idTrashedItems and, 500 ms later on the main looper, runs CleanUpStepRunnable with 8. Every
 * slide uses R.anim.slide_out_of_view with the activity's animDuration.
 */
package app.cleanup;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class SlideOutAnimationListener implements Animation.AnimationListener {
    /**
     * Which row this listener finishes; values other than 0, 1 and 2 take the default branch,
     * which starts the chain.
     */
    public final int step;
    public final CleanUpActivity this$0;

    public SlideOutAnimationListener(CleanUpActivity activity,
                              int step
                              ) {
        this.step = step;
        this.this$0 = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (step) {

            case 0: {
                // Last link: the trashed row is hidden and the next stage is scheduled instead of
                // another slide-out.
                AppUtils.checkParameterNotNull(animation, "animation");
                ((ConstraintLayout) this.this$0.findCachedView(R.IdConstants.idTrashedItems)).setVisibility(View.GONE);
                // Posted to the main looper's Handler, so CleanUpStepRunnable runs on the main
                // thread half a second after the last row is gone.
                new Handler(Looper.getMainLooper()).postDelayed(new CleanUpStepRunnable(this.this$0,
                        8), 500);
                return;
            }


            case 1: {
                AppUtils.checkParameterNotNull(animation, "animation");
                ((ConstraintLayout) this.this$0.findCachedView(R.IdConstants.obsolete_files_item)).setVisibility(View.GONE);
                // A new Animation is loaded for each row, so its duration and listener apply to
                // that row only.
                Animation loadAnimation = AnimationUtils.loadAnimation(this.this$0, R.anim.slide_out_of_view);
                loadAnimation.setDuration(this.this$0.animDuration);
                ((ConstraintLayout) this.this$0.findCachedView(R.IdConstants.idTrashedItems)).startAnimation(loadAnimation);
                // Attached right after startAnimation in the same main-thread call, before the
                // view draws the animation, so this listener receives its end callback.
                loadAnimation.setAnimationListener(new SlideOutAnimationListener(this.this$0, 0));
                return;
            }


            case 2: {
                AppUtils.checkParameterNotNull(animation, "animation");
                ((ConstraintLayout) this.this$0.findCachedView(R.IdConstants.residuals_item)).setVisibility(View.GONE);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(this.this$0, R.anim.slide_out_of_view);
                loadAnimation2.setDuration(this.this$0.animDuration);
                ((ConstraintLayout) this.this$0.findCachedView(R.IdConstants.obsolete_files_item)).startAnimation(loadAnimation2);
                // Step 1 picks up when the obsolete-files row finishes sliding.
                loadAnimation2.setAnimationListener(new SlideOutAnimationListener(this.this$0, 1));
                return;
            }


            default: {
                // Default branch: hiding the ad-junk row after its slide-out starts the residuals
                // row.
                AppUtils.checkParameterNotNull(animation, "animation");
                ((ConstraintLayout) this.this$0.findCachedView(R.IdConstants.ad_junk_item)).setVisibility(View.GONE);
                Animation loadAnimation3 = AnimationUtils.loadAnimation(this.this$0, R.anim.slide_out_of_view);
                loadAnimation3.setDuration(this.this$0.animDuration);
                ((ConstraintLayout) this.this$0.findCachedView(R.IdConstants.residuals_item)).startAnimation(loadAnimation3);
                loadAnimation3.setAnimationListener(new SlideOutAnimationListener(this.this$0, 2));
                return;
            }


        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Repeats change nothing; each branch only checks its parameter.
        switch (step) {

            case 0:
                AppUtils.checkParameterNotNull(animation, "animation");

                return;


            case 1:
                AppUtils.checkParameterNotNull(animation, "animation");

                return;


            case 2:
                AppUtils.checkParameterNotNull(animation, "animation");

                return;


            default:
                AppUtils.checkParameterNotNull(animation, "animation");

                return;


        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Start callbacks check the parameter and read a list size from the activity; nothing else
        // happens here.
        switch (step) {

            case 0:
                AppUtils.checkParameterNotNull(animation, "animation");
                this.this$0.obsoleteFiles.size();
                return;


            case 1:
                AppUtils.checkParameterNotNull(animation, "animation");
                this.this$0.obsoleteFiles.size();
                return;


            case 2:
                AppUtils.checkParameterNotNull(animation, "animation");
                this.this$0.residualFiles.size();
                return;


            default:
                AppUtils.checkParameterNotNull(animation, "animation");
                this.this$0.adJunkFiles.size();
                return;

        }
    }
}
