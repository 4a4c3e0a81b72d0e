/*
 * Counts a shared progress value up to a shared total, one step every 80 ms, and hands each step
 * to the UI thread through UiUpdateRunnable variant 6. When the count reaches the total, it posts
 * CleanUpTask variant 3 and stops.
 */
package app.cleanup;

import app.ui.UiUpdateRunnable;
import kotlin.jvm.internal.Ref;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class ProgressTickRunnable implements Runnable {
   public final Ref.IntRef counter;
   public final CleanUpActivity activity;
   public final Ref.IntRef total;
   public final boolean finishAfter;

   public ProgressTickRunnable(Ref.IntRef counterRef, CleanUpActivity CleanUpActivity, Ref.IntRef totalRef, boolean flag) {
      this.counter = counterRef;
      this.activity = CleanUpActivity;
      this.total = totalRef;
      this.finishAfter = flag;
   }

   @Override
   public final void run() {
      while(true) {
         try {
            Thread.sleep(80L);
         } catch (InterruptedException interruptedException) {
            // An interrupt is only printed and the loop carries on, so interrupting the thread
            // does not stop the count.
            interruptedException.printStackTrace();
         }

         Ref.IntRef count = this.counter;
         ++count.element;
         count = this.counter;
         CleanUpActivity host = this.activity;
         // The UI runnable receives the IntRef itself, not a copy, so by the time it runs the
         // value may already be further along.
         host.runOnUiThread(new UiUpdateRunnable(activity, 6, count));
         // The check comes after the increment, so at least one tick always happens. With counter
         // 0 and total 25, the loop ends after 25 ticks, about 2 seconds.
         if (this.counter.element >= this.total.element) {
            host = this.activity;
            host.runOnUiThread(new CleanUpTask(finishAfter, activity, 3));
            return;
         }
      }
   }
}
