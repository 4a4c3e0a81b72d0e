/*
 * Two-step rotation of the rating dialog's fifth star. Kind 0 swings it from 0 to 70 degrees over
 * 300 ms and holds that angle. Any other kind stores a 70-to-0 rotation in the dialog's
 * rotateAnimation and posts RatingUiTask kind 2 to play it. It also posts RatingUiTask's default
 * kind 800 ms later to switch the bottom layout and disable the rate button.
 * RatingAnimationListener runs kind 0 at once and the other kind 300 ms later.
 */
package app.permissions;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.R;

import support.MemoryValue;

public final class StarRotationTask implements Runnable {
    public final int kind;
    /**
     * Shared with the sibling task, so each step writes its own angles here before reading them
     * back.
     */
    public final MemoryValue fromDegrees;
    public final RateUsDialog owner;
    public final MemoryValue toDegrees;

    public StarRotationTask(MemoryValue memoryValue, MemoryValue memoryValue2, RateUsDialog rateUsDialog, int i) {
        this.kind = i;
        this.fromDegrees = memoryValue;
        this.toDegrees = memoryValue2;
        this.owner = rateUsDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = RateUsDialog.RATE_FORM_KEYBOARD;
                AppUtils.checkParameterNotNull(this.fromDegrees, "$fromDegrees");
                AppUtils.checkParameterNotNull(this.toDegrees, "$toDegrees");
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                this.fromDegrees.value = 0.0f;
                this.toDegrees.value = 70.0f;
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, and 0.5 on both axes spins the star
                // around its own centre.
                Animation labels = new RotateAnimation(this.fromDegrees.value, this.toDegrees.value, 1, 0.5f, 1, 0.5f);
                labels.setDuration(300);
                // Fill-after keeps the star at 70 degrees; without it the star snaps back to 0
                // before the return swing begins.
                labels.setFillAfter(true);
                ImageView imageView = (ImageView) this.owner.findCachedView(R.id.rating_fifth_star);
                imageView.startAnimation(labels);
                return;
            default:
                int i2 = RateUsDialog.RATE_FORM_KEYBOARD;
                AppUtils.checkParameterNotNull(this.fromDegrees, "$fromDegrees");
                AppUtils.checkParameterNotNull(this.toDegrees, "$toDegrees");
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                this.fromDegrees.value = 70.0f;
                this.toDegrees.value = 0.0f;
                // Stored on the dialog because RatingUiTask kind 2 reads the rotation from there,
                // not from this task.
                this.owner.rotateAnimation = new RotateAnimation(this.fromDegrees.value, this.toDegrees.value, 1, 0.5f, 1, 0.5f);
                Animation access$getRotateAnimation$p = this.owner.rotateAnimation;
                if (access$getRotateAnimation$p != null) {
                    access$getRotateAnimation$p.setDuration(300);
                }
                access$getRotateAnimation$p = this.owner.rotateAnimation;
                if (access$getRotateAnimation$p != null) {
                    access$getRotateAnimation$p.setFillAfter(true);
                }
                ImageView imageView2 = (ImageView) this.owner.findCachedView(R.id.rating_fifth_star);
                if (imageView2 != null) {
                    // Posting defers the start until rotateAnimation is fully configured above.
                    imageView2.post(new RatingUiTask(this.owner, 2));
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) this.owner.findCachedView(R.id.rate_us_bot_ID);
                if (constraintLayout != null) {
                    // With the 300 ms return swing, the layout switch lands about 500 ms after the
                    // star comes to rest.
                    constraintLayout.postDelayed(new RatingUiTask(this.owner, 3), 800);
                    return;
                }
                return;
        }
    }
}
