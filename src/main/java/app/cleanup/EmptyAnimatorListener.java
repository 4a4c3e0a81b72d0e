/*
 * Implements every Animator callback as a parameter check and nothing more, for places that need a
 * listener object but no reaction to the animation's start, end, cancel or repeat.
 */
package app.cleanup;

import android.animation.Animator;

import app.ext.AppUtils;

public final class EmptyAnimatorListener implements Animator.AnimatorListener {
   @Override
   public final void onAnimationCancel(Animator animator) {
      AppUtils.checkParameterNotNull(animator, "animation");
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      AppUtils.checkParameterNotNull(animator, "animation");
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      AppUtils.checkParameterNotNull(animator, "animation");
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      AppUtils.checkParameterNotNull(animator, "animation");
   }
}
