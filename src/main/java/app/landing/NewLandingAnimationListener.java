/*
 * Reveals parts of the new landing screen as its animations run, picking the view by $kind and by
 * callback. With $kind 0, the start of an animation makes the bottom icon visible. With any other
 * $kind, the start makes the continue button visible and the end makes the description text
 * visible. Each callback reads views through the activity's binding when it fires, so getBinding
 * must return a bound layout by then. Repeat events only pass the animation to q0_2.j.
 */
package app.landing;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;

import app.ext.q0_2;

public final class NewLandingAnimationListener implements Animation.AnimationListener {
    /**
     * 0 selects the bottom-icon branch; every other value, such as 1, goes to default and drives
     * the continue button and the description.
     */
    public final int $kind;
    public final NewLandingActivity activity;

    public NewLandingAnimationListener(NewLandingActivity newLandingActivity, int kind) {
        this.$kind = kind;
        this.activity = newLandingActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int kind = this.$kind;
        NewLandingActivity newLandingActivity = this.activity;
        switch (kind) {
            case 0:
                q0_2.j(animation, "animation");
                break;
            default:
                q0_2.j(animation, "animation");
                int mode = NewLandingActivity.DEFAULT_MODE;
                TextView idTextNewLandingDes = newLandingActivity.getBinding().idTextNewLandingDes;
                q0_2.i(idTextNewLandingDes, "binding.idTextNewLandingDes");
                // The description is shown only when the animation ends, after the continue button
                // that appeared at its start.
                idTextNewLandingDes.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.$kind) {
            case 0:
                q0_2.j(animation, "animation");
                break;
            default:
                q0_2.j(animation, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int kind = this.$kind;
        NewLandingActivity newLandingActivity = this.activity;
        switch (kind) {
            case 0:
                q0_2.j(animation, "animation");
                int mode = NewLandingActivity.DEFAULT_MODE;
                ImageView idNewLandingBotIc = newLandingActivity.getBinding().idNewLandingBotIc;
                q0_2.i(idNewLandingBotIc, "binding.idNewLandingBotIc");
                // Case 0 has no end behavior, so the icon is the only view this kind reveals.
                idNewLandingBotIc.setVisibility(View.VISIBLE);
                break;
            default:
                q0_2.j(animation, "animation");
                int defaultMode = NewLandingActivity.DEFAULT_MODE;
                AppCompatButton idTextNewLandingContinueBtn = newLandingActivity.getBinding().idTextNewLandingContinueBtn;
                q0_2.i(idTextNewLandingContinueBtn, "binding.idTextNewLandingContinueBtn");
                // The button appears as this animation begins, so it is visible while the
                // description still waits for the end callback.
                idTextNewLandingContinueBtn.setVisibility(View.VISIBLE);
                break;
        }
    }
}
