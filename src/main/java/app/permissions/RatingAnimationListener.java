/*
 * Chains the rating dialog's star animations; only the end callback does any work. Kind 0 resets
 * all five stars to the normal image, then schedules two StarRotationTask steps on the fifth star,
 * the second 300 ms after the first. Any other kind starts the dialog's zoom-out on the fifth star
 * and attaches a kind 0 listener to it. Together these give the sequence zoom-out, then reset,
 * then a swing to 70 degrees and back.
 */
package app.permissions;

import android.view.animation.Animation;
import android.widget.ImageView;

import myfiles.filemanager.fileexplorer.cleaner.R;

import support.MemoryValue;

public final class RatingAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final RateUsDialog owner;

    public RatingAnimationListener(RateUsDialog rateUsDialog, int i) {
        this.kind = i;
        this.owner = rateUsDialog;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                int i = RateUsDialog.RATE_FORM_KEYBOARD;
                this.owner.setStarImage((ImageView) this.owner.findCachedView(R.id.rating_first_star), R.drawable.ic_rate_star_normal);
                this.owner.setStarImage((ImageView) this.owner.findCachedView(R.id.rating_second_star), R.drawable.ic_rate_star_normal);
                this.owner.setStarImage((ImageView) this.owner.findCachedView(R.id.rating_third_star), R.drawable.ic_rate_star_normal);
                this.owner.setStarImage((ImageView) this.owner.findCachedView(R.id.rating_fourth_star), R.drawable.ic_rate_star_normal);
                this.owner.setStarImage((ImageView) this.owner.findCachedView(R.id.rating_fifth_star), R.drawable.ic_rate_star_normal);
                // Both rotation steps share these two holders. The first writes 0 and 70, and the
                // second overwrites them with 70 and 0.
                MemoryValue memoryValue = new MemoryValue();
                MemoryValue memoryValue2 = new MemoryValue();
                ((ImageView) this.owner.findCachedView(R.id.rating_fifth_star)).post(new StarRotationTask(memoryValue, memoryValue2, this.owner, 0));
                ImageView imageView = (ImageView) this.owner.findCachedView(R.id.rating_fifth_star);
                if (imageView != null) {
                    // The 300 ms delay equals the first rotation's duration, so the return swing
                    // starts about when the outward swing ends.
                    imageView.postDelayed(new StarRotationTask(memoryValue, memoryValue2, this.owner, 1), 300);
                    return;
                }
                return;
            default:
                ImageView imageView2 = (ImageView) this.owner.findCachedView(R.id.rating_fifth_star);
                imageView2.startAnimation(this.owner.zoomOutAnimation);
                Animation access$getZoomOutAnimation$p = this.owner.zoomOutAnimation;
                if (access$getZoomOutAnimation$p != null) {
                    // The listener is attached right after the animation starts. Its end callback
                    // arrives on a later frame, so the reset step still runs.
                    access$getZoomOutAnimation$p.setAnimationListener(new RatingAnimationListener(this.owner, 0));
                    return;
                }
                return;
        }
    }
}
