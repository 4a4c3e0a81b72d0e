/*
 * Swaps a toolbar's subtitle halfway through a fade animation. The update callback applies
 * toolbar.pendingSubtitle once the animated fraction reaches 0.5, and subtitleApplied limits each
 * run to one swap. The end callback applies any subtitle the update path missed. It then restarts
 * the same animator if another subtitle arrived meanwhile, so changes queue behind a running fade.
 */
package app.ui.bars;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;

import app.ext.AppUtils;

public final class SubtitleFadeListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    public boolean subtitleApplied;

    public final CrossfadeSubtitleToolbar toolbar;

    public SubtitleFadeListener(CrossfadeSubtitleToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AppUtils.checkParameterNotNull(animator, "animator");
        if (!subtitleApplied) {
            CharSequence pendingSubtitle = toolbar.pendingSubtitle;
            if (pendingSubtitle != null) {
                // Apply subtitle
                CrossfadeSubtitleToolbar.applySubtitle(toolbar, pendingSubtitle);
                toolbar.pendingSubtitle = null;
            }

            subtitleApplied = true;
        }

        // Animate again if a new subtitle is pending
        if (toolbar.pendingSubtitle != null) {
            subtitleApplied = false;
            animator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        AppUtils.checkParameterNotNull(animator, "animator");
        // Below the midpoint the flag is reset, so a restarted run can swap again. Example: for
        // fractions 0.2, 0.6 and 0.9, the subtitle is applied at 0.6 only.
        if (animator.getAnimatedFraction() < 0.5f) {
            subtitleApplied = false;
        } else if (!subtitleApplied) {
            CharSequence pendingSubtitle = toolbar.pendingSubtitle;
            if (pendingSubtitle != null) {
                // Apply subtitle midway
                CrossfadeSubtitleToolbar.applySubtitle(toolbar, pendingSubtitle);
                toolbar.pendingSubtitle = null;
            }

            subtitleApplied = true;
        }
    }

}
