/*
 * Animates a size label from zero up to a target byte total, pushing each intermediate text into a
 * given TextView by way of CleanUpActivity's UI thread. Each pass sleeps 30 ms, adds $each_piece
 * to the shared MemoryValue, scales the total by the unit of the formatted target and posts a
 * CleanUpUpdateTask with the text, view, activity and target. The sleep means run must not be
 * called on the main thread.
 */
package app.cleanup;

import android.widget.TextView;

import java.util.Arrays;

import cd.StringUtils;
import cleaner.FileSizeFormatter;
import k5.ConstraintChainHelper;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import wc.MemoryValue;

public final class SizeTextUpdateRunnable implements Runnable {
    public final long $junk_size;
    public final MemoryValue $display_value;
    /**
     * Step size in bytes; zero or negative keeps the loop from ever ending.
     */
    public final float $each_piece;
    public final CleanUpActivity this$0;
    /**
     * The view each posted CleanUpUpdateTask receives with the new text.
     */
    public final TextView $sizeTextView;

    public SizeTextUpdateRunnable(long size, MemoryValue display, float piece, CleanUpActivity activity,
                           TextView textView) {
        this.$junk_size = size;
        this.$display_value = display;
        this.$each_piece = piece;
        this.this$0 = activity;
        this.$sizeTextView = textView;
    }

    @Override
    public final void run() {
        long divisor;
        // Do-while, so one step is shown even when the target is 0; the loop stops once the
        // running total is no longer below the target, so the last label can exceed it by up to
        // one piece.
        do {
            // A gb suffix divides by 2^30, mb by 2^20, kb by 1024, anything else by 1; with a kb
            // target, a total of 2560 prints as " 2.5" under the %4.1f pattern.
            divisor = StringUtils.endsWith(FileSizeFormatter.formatSize(this.$junk_size), "gb", true) ?
                    1073741824 :
                    StringUtils.endsWith(FileSizeFormatter.formatSize(this.$junk_size), "mb", true) ?
                            1048576 :
                            StringUtils.endsWith(FileSizeFormatter.formatSize(this.$junk_size), "kb", true) ? 1024 : 1;
            try {
                Thread.sleep((long) 30);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                // Interrupted: the flag is restored and counting stops, leaving the last posted
                // text in place.
                return;
            }
            MemoryValue displayValue = this.$display_value;
            displayValue.value += this.$each_piece;
            String formatted = String.format("%4.1f", Arrays.copyOf(new Object[]{Float.valueOf(displayValue.value / ((float) divisor))}, 1));
            String sizeText = FileSizeFormatter.formatSize(this.$junk_size);
            int startIndex = sizeText.length() - 2;
            int endIndex = FileSizeFormatter.formatSize(this.$junk_size).length();
            // Last two characters of the formatted target, used as the unit after the number.
            String suffix = sizeText.substring(startIndex, endIndex);
            String displayText = ConstraintChainHelper.concat(formatted, " ", suffix);

            CleanUpActivity cleanUpActivity = this.this$0;
            cleanUpActivity.runOnUiThread(new CleanUpUpdateTask(displayText,$sizeTextView,cleanUpActivity,$junk_size));
        } while (((float) this.$display_value.value) < ((float) this.$junk_size));
    }
}
