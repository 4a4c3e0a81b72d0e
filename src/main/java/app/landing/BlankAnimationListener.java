/*
 * Implements the three animation callbacks with no visible effect: each callback, whatever $kind
 * holds, only passes the animation and the string "animation" to q0_2.j and returns.
 */
package app.landing;

import android.view.animation.Animation;

import app.ext.q0_2;

public final class BlankAnimationListener implements Animation.AnimationListener {
    /**
     * Each callback switches on $kind, but case 0 and the default branch run identical code, so
     * its value does not change behavior.
     */
    public final int $kind;

    public BlankAnimationListener(int kind) {
        this.$kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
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
        switch (this.$kind) {
            case 0:
                q0_2.j(animation, "animation");
                break;
            default:
                q0_2.j(animation, "animation");
                break;
        }
    }
}
