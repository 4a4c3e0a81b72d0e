/*
 * Waits for an animation to end on the process manager screen, then posts a ProgressStartRunnable
 * carrying the final progress 40 ms later and sets the prepared free-memory text. Only the end
 * callback does any work; the start and repeat callbacks are empty.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.view.animation.Animation;
import android.widget.TextView;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class FreeMemoryTextAnimationListener implements Animation.AnimationListener {
        public final ProcessManagerActivity activity;
        /**
         * This is the progress value handed to ProgressStartRunnable when the animation ends.
         */
        public final float finalProgress;
        public final SpannableString str;

        public FreeMemoryTextAnimationListener(ProcessManagerActivity activity, float f, SpannableString spannableString) {
            this.activity = activity;
            this.finalProgress = f;
            this.str = spannableString;
        }

        @Override
        public final void onAnimationEnd(Animation animation) {
            ProcessManagerActivity activity = this.activity;
            // Dereferencing activity makes a null reference fail here, before anything is posted.
            activity.getClass();
            // Uses the calling thread's looper when it has one, and falls back to the main looper
            // so the delayed runnable always has a queue to run on.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            new Handler(looper).postDelayed(new ProgressStartRunnable(finalProgress, activity), 40L);
            TextView textView = (TextView) activity.findCachedView(R.id.idTextFreeMemory);
            // If the cached lookup finds no view, only the text update is skipped; the progress
            // runnable has already been posted.
            if (textView != null) {
                textView.setText(this.str);
            }
        }

        @Override
        public final void onAnimationRepeat(Animation animation) {
        }

        @Override
        public final void onAnimationStart(Animation animation) {
        }
    }
