/*
 * Drives a three-step chain on the clean-up screen. Each run hides one section's Lottie animation
 * and shows that section's OK icon, then posts a new instance with the next step onto the next
 * section's animation view. The order is obsolete files, then residual files 500 ms later, then ad
 * junk 700 ms after that. Only the last step invokes the callback, so a chain started at step 0
 * fires the callback once, after all three icons are showing.
 */
package app.cleanup;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import providers.ValueProvider;

public final class AnimationChainRunnable implements Runnable {

    /**
     * 0 and 1 pick the first two sections; any other value is handled as the final ad-junk step.
     */
    public final int step;
    public final CleanUpActivity activity;
    public final ValueProvider callback;

    public AnimationChainRunnable(CleanUpActivity activity, ValueProvider callback, int step) {
        this.step = step;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each step marks one section as done and schedules the next one
        switch (step) {
            // Each step posts the next one on the next section's animation view, so the delay runs
            // on that view's message queue.
            case 0:
                ((LottieAnimationView) activity.findCachedView(R.id.obsolete_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) activity.findCachedView(R.id.obsolete_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.findCachedView(R.id.residuals_files_animation))
                        .postDelayed(new AnimationChainRunnable(activity, callback, 1), 500L);
                break;
            case 1:
                ((LottieAnimationView) activity.findCachedView(R.id.residuals_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) activity.findCachedView(R.id.residuals_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.findCachedView(R.id.ad_junk_files_animation))
                        .postDelayed(new AnimationChainRunnable(activity, callback, 2), 700L);
                break;
            default:
                ((LottieAnimationView) activity.findCachedView(R.id.ad_junk_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) activity.findCachedView(R.id.ad_junk_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                // This is reached from step 1's delayed post, or from a direct run with any step
                // other than 0 or 1.
                callback.get();
                break;
        }
    }
}
