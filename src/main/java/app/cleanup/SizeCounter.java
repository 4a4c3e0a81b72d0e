/*
 * Background countdown that subtracts a fixed step from the shared LongRef every 200 ms. The new
 * value is scaled by the unit found in formattedValue, formatted as "%4.1f" and posted to the UI
 * thread through DeferredAction. The unit label is taken from the formatted totalBytes rather than
 * from formattedValue. The loop stops after the first frame whose value is below zero.
 */
package app.cleanup;

import android.widget.TextView;

import ads.events.DeferredAction;
import app.refs.LongRef;
import app.text.StringUtils;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class SizeCounter implements Runnable {

    public final String formattedValue;
    public final LongRef valueHolder;
    public final long step;
    public final CleanUpActivity activity;
    public final long totalBytes;
    public final TextView sizeView;

    public SizeCounter(String formattedValue, LongRef valueHolder, long step, CleanUpActivity activity,
                       long totalBytes, TextView sizeView) {
        this.formattedValue = formattedValue;
        this.valueHolder = valueHolder;
        this.step = step;
        this.activity = activity;
        this.totalBytes = totalBytes;
        this.sizeView = sizeView;
    }

    @Override
    public final void run() {
        do {
            // The units are tested as gb, mb, then kb; for example, "2 kb" divides by 1024, so
            // 2048 shows as " 2.0".
            long unit = StringUtils.contains(formattedValue, "gb", true) ? 1073741824L
                    : StringUtils.contains(formattedValue, "mb", true) ? 1048576L
                    : StringUtils.contains(formattedValue, "kb", true) ? 1024L : 1L;
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The LongRef is decremented in place, and the same holder is passed to the posted
            // task and checked by the loop condition.
            String number = String.format("%4.1f", Float.valueOf((valueHolder.value -= step) / (float) unit));
            String text = number + " " + CleanUpActivity.sizeUnit(FileSizeFormatter.format(totalBytes));
            activity.runOnUiThread(new DeferredAction(valueHolder, activity, text, sizeView, 4));
        } while (valueHolder.value >= 0L);
    }
}
