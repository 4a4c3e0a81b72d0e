/*
 * Reacts to a clean-up animation. The start, repeat and cancel callbacks only write an error-level
 * log line under the tag "Animation:". The end callback waits one second on the main thread and
 * then runs CleanUpTask variant 4 with the stored activity and done-screen flag.
 */
package app.cleanup;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpAnimationListener implements Animator.AnimatorListener {
   public final boolean showDoneScreen;
   public final CleanUpActivity activity;

   public CleanUpAnimationListener(CleanUpActivity CleanUpActivity, boolean flag) {
      this.showDoneScreen = flag;
      this.activity = CleanUpActivity;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      AppUtils.checkParameterNotNull(animator, "animation");
      Log.e("Animation:", "cancel");
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Android's Animator reports a cancel by calling onAnimationCancel and then onAnimationEnd,
      // so a cancelled animation still schedules the task; the 1000 ms delay counts from the end
      // callback.
      AppUtils.checkParameterNotNull(animator, "animation");
      (new Handler(Looper.getMainLooper())).postDelayed(new CleanUpTask(showDoneScreen, activity, 4), 1000L);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      AppUtils.checkParameterNotNull(animator, "animation");
      Log.e("Animation:", "repeat");
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      AppUtils.checkParameterNotNull(animator, "animation");
      Log.e("Animation:", "start");
   }
}
