/*
 * Background countdown for the cleaned size. Each frame reads the unit from formattedValue and
 * writes that unit's delay, step and number format into the shared holders. It then sleeps,
 * subtracts the step from remainingBytes and posts the text to the UI thread through
 * DeferredAction. The step is a thirtieth of totalBytes for gb, a twelfth for mb, a sixth for kb
 * and a half (at least 1) for plain bytes. Once remainingBytes is no longer positive, it posts
 * CleanUpStepRunnable with step 5 to the UI thread. The sleeps block whatever thread runs it.
 */
package app.cleanup;

import android.widget.TextView;

import kotlin.text.CharsKt;

import ads.events.DeferredAction;
import app.refs.LongRef;
import app.refs.MediaItemRef;
import app.refs.MemoryValue;
import app.text.StringUtils;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class SizeAnimator implements Runnable {

    public final String formattedValue;
    /**
     * Because formattedValue is final, every frame writes the same delay, step and format values
     * into these holders.
     */
    public final LongRef delayHolder;
    public final LongRef stepHolder;
    public final long totalBytes;
    public final MediaItemRef formatHolder;
    public final MemoryValue remainingBytes;
    public final CleanUpActivity activity;
    public final TextView sizeView;

    public SizeAnimator(String formattedValue, LongRef delayHolder, LongRef stepHolder, long totalBytes,
                        MediaItemRef formatHolder, MemoryValue remainingBytes, CleanUpActivity activity,
                        TextView sizeView) {
        this.formattedValue = formattedValue;
        this.delayHolder = delayHolder;
        this.stepHolder = stepHolder;
        this.totalBytes = totalBytes;
        this.formatHolder = formatHolder;
        this.remainingBytes = remainingBytes;
        this.activity = activity;
        this.sizeView = sizeView;
    }

    @Override
    public final void run() {
        // Counts the displayed size down step by step until it drops below zero
        do {
            String format = "%.1f";
            long unit;
            // The order matters because "b" appears in every gb, mb and kb text, so the plain-byte
            // case must be tested last.
            if (StringUtils.contains(formattedValue, "gb", true)) {
                delayHolder.value = 30L;
                stepHolder.value = totalBytes / 30;
                formatHolder.value = "%.1f";
                unit = 1073741824L;
            } else if (StringUtils.contains(formattedValue, "mb", true)) {
                StringBuilder builder = new StringBuilder();
                int length = formattedValue.length();
                for (int index = 0; index < length; index++) {
                    char ch = formattedValue.charAt(index);
                    // Counts the characters for which CharsKt.isWhitespace is false. A count of 5 gives two
                    // decimals, 6 gives one, and anything else gives none.
                    if (!CharsKt.isWhitespace(ch)) {
                        builder.append(ch);
                    }
                }
                // For example, "512.3 MB" strips to "512.3MB", which has seven characters, so the
                // count is shown with no decimals.
                int digitsLength = builder.toString().length();
                if (digitsLength != 5) {
                    if (digitsLength != 6) {
                        format = "%.0f";
                    }
                } else {
                    format = "%.2f";
                }
                formatHolder.value = format;
                delayHolder.value = 14L;
                // A twelfth of the whole size a frame, so the count passes zero after 12 frames.
                stepHolder.value = totalBytes / 12;
                unit = 1048576L;
            } else if (StringUtils.contains(formattedValue, "kb", true)) {
                delayHolder.value = 14L;
                stepHolder.value = totalBytes / 6;
                StringBuilder builder = new StringBuilder();
                int length = formattedValue.length();
                for (int index = 0; index < length; index++) {
                    char ch = formattedValue.charAt(index);
                    if (!CharsKt.isWhitespace(ch)) {
                        builder.append(ch);
                    }
                }
                int digitsLength = builder.toString().length();
                // This applies the same character-count rule as the mb branch: "1.5 KB" strips to
                // "1.5KB", five characters, which gives "%.2f".
                formatHolder.value = digitsLength != 5 ? digitsLength != 6 ? "%.0f" : "%.1f" : "%.2f";
                unit = 1024L;
            } else if (StringUtils.contains(formattedValue, "b", true)) {
                delayHolder.value = 4L;
                // The step is at least one byte, so a totalBytes of 0 or 1 still moves the count
                // down and lets the loop end.
                stepHolder.value = Math.max(1L, totalBytes / 2);
                StringBuilder builder = new StringBuilder();
                int length = formattedValue.length();
                for (int index = 0; index < length; index++) {
                    char ch = formattedValue.charAt(index);
                    if (!CharsKt.isWhitespace(ch)) {
                        builder.append(ch);
                    }
                }
                int digitsLength = builder.toString().length();
                formatHolder.value = digitsLength != 5 ? digitsLength != 6 ? "%.0f" : "%.1f" : "%.2f";
                unit = 1L;
            } else {
                // With no unit letter in formattedValue, the holders keep the values they already
                // hold and the count is shown in bytes.
                unit = 1L;
            }
            try {
                Thread.sleep(delayHolder.value);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The step is subtracted before formatting, so the first frame already shows a reduced
            // value and the last one is zero or below.
            String remainingText = FileSizeFormatter.format((long) (remainingBytes.value -= (float) stepHolder.value));
            // Dividing by the unit rescales the remaining bytes; for example, 3145728 remaining
            // with mb and "%.1f" shows "3.0".
            String number = String.format((String) formatHolder.value, Float.valueOf(remainingBytes.value / unit));
            String text = number + " " + CleanUpActivity.sizeUnit(formattedValue);
            activity.runOnUiThread(new DeferredAction(remainingBytes, activity, text, sizeView, 3));
        } while (remainingBytes.value > 0.0F);
        try {
            // This runs after the loop, once remainingBytes is zero or below, and any exception
            // from posting is ignored.
            activity.runOnUiThread(new CleanUpStepRunnable(activity, 5));
        } catch (Throwable ignored) {
        }
    }
}
