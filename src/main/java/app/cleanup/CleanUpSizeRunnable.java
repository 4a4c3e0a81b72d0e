/*
 * Counts a shown size up toward a target byte total in timed steps and hands each formatted step
 * to CleanUpActivity's UI thread. The running total lives in the shared MemoryValue, so whoever
 * holds it sees the count grow; each pass sleeps 50 ms, adds $each_piece, builds a label and posts
 * an IndexedTaskRunnable carrying it. Because it sleeps, run blocks its thread and belongs off the
 * main thread.
 */
package app.cleanup;

import java.util.Arrays;

import cd.StringUtils;
import cleaner.FileSizeFormatter;
import k5.ConstraintChainHelper;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import tasks.IndexedTaskRunnable;
import wc.MemoryValue;

public final class CleanUpSizeRunnable implements Runnable {
    public final long $junk_size;
    public final MemoryValue $display_value;
    /**
     * Bytes added per step; must be above zero, or the loop never reaches the target.
     */
    public final float $each_piece;
    public final CleanUpActivity this$0;

    public CleanUpSizeRunnable(long size, MemoryValue display, float piece, CleanUpActivity activity) {
        this.$junk_size = size;
        this.$display_value = display;
        this.$each_piece = piece;
        this.this$0 = activity;
    }

    @Override
    public final void run() {
        long divisor;
        // The do-while runs at least one step even for a target of 0; with a target of 100 and a
        // piece of 25, four steps run.
        do {
            // Divisor from the suffix of the formatted target: gb gives 1073741824, mb 1048576, kb
            // 1024, else 1. With an mb target and a running total of 1572864, the step shows 1.5.
            divisor = StringUtils.endsWith(FileSizeFormatter.formatSize(this.$junk_size), "gb", true) ?
                    1073741824 :
                    StringUtils.endsWith(FileSizeFormatter.formatSize(this.$junk_size), "mb", true) ?
                            1048576 :
                            StringUtils.endsWith(FileSizeFormatter.formatSize(this.$junk_size), "kb", true) ? 1024 : 1;
            try {
                Thread.sleep((long) 50);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                // An interrupt stops the count early; the flag is set again so the thread's owner
                // still sees it.
                return;
            }
            MemoryValue displayValue = this.$display_value;
            displayValue.value += this.$each_piece;
            String formatted = String.format("%4.1f", Arrays.copyOf(new Object[]{Float.valueOf(displayValue.value / ((float) divisor))}, 1));
            String sizeText = FileSizeFormatter.formatSize(this.$junk_size);
            int startIndex = sizeText.length() - 2;
            int endIndex = FileSizeFormatter.formatSize(this.$junk_size).length();
            // The last two characters of the formatted target, reused as the unit label after the
            // number.
            String suffix = sizeText.substring(startIndex, endIndex);
            String displayText = ConstraintChainHelper.concat(formatted, " ", suffix);

            CleanUpActivity cleanUpActivity = this.this$0;
            cleanUpActivity.runOnUiThread(new IndexedTaskRunnable(displayText, cleanUpActivity, $junk_size, 2));
        } while (((float) this.$display_value.value) < ((float) this.$junk_size));
    }
}
