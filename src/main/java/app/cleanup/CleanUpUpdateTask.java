/*
 * Runnable whose mode is set by the constructor used. Mode 0, built with a MemoryValue, blocks the
 * running thread in a loop that sleeps 250 ms per frame. Each frame subtracts delta from the
 * shared MemoryValue and posts the formatted text to the UI thread, until the value falls below
 * zero or the activity is destroyed. Mode 1, built with a String, sets views directly, so it has
 * to run on the UI thread. It splits a formatted size into number and unit text. When that text
 * matches the formatted delta, it also ends cleaning, opens the first non-empty list and toggles
 * the main layout.
 */
package app.cleanup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import app.ext.AppUtils;
import app.refs.MemoryValue;
import app.text.SizeUnits;
import app.text.StringUtils;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpUpdateTask implements Runnable {

    /**
     * 0 selects the countdown loop and 1 the text split; run treats any non-zero value as the
     * split.
     */
    public final int mode;

    /**
     * Holds a MemoryValue in mode 0 and a String in mode 1; run casts it back according to mode.
     */
    public final Serializable payload;
    public final TextView sizeView;
    public final CleanUpActivity activity;
    /**
     * In mode 0 this is the number of bytes removed per frame; in mode 1 it is the final size,
     * whose formatted text marks the end of counting.
     */
    public final long delta;

    public CleanUpUpdateTask(CleanUpActivity activity, MemoryValue displayValue,
                             long delta, TextView sizeView) {
        this.mode = 0;
        this.activity = activity;
        this.payload = displayValue;
        this.delta = delta;
        this.sizeView = sizeView;
    }

    public CleanUpUpdateTask(String calculatedValue, TextView sizeView,
                             CleanUpActivity activity, long delta) {
        this.mode = 1;
        this.payload = calculatedValue;
        this.sizeView = sizeView;
        this.activity = activity;
        this.delta = delta;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MemoryValue displayValue = (MemoryValue) payload;
                // Counts the displayed size down until it drops below zero or the screen is gone
                do {
                    // The divisor comes from the unit in the formatted total, tested as gb, mb,
                    // then kb. For example, a total formatted with "mb" gives 1048576, so 5242880
                    // remaining bytes show as " 5.0".
                    long unit = StringUtils.contains(FileSizeFormatter.format(activity.totalSize), "gb", true) ? 1073741824L
                            : StringUtils.contains(FileSizeFormatter.format(activity.totalSize), "mb", true) ? 1048576L
                            : StringUtils.contains(FileSizeFormatter.format(activity.totalSize), "kb", true) ? 1024L : 1L;
                    try {
                        Thread.sleep(250L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The subtraction updates the shared MemoryValue in place before formatting,
                    // and the same object is handed to the posted task and checked by the loop
                    // condition.
                    String number = String.format("%4.1f",
                            Float.valueOf((displayValue.value -= (float) delta) / unit));
                    String text = number + " " + CleanUpActivity.sizeUnit(FileSizeFormatter.format(activity.totalSize));
                    activity.runOnUiThread(new androidx.emoji2.text.n_2(15, displayValue, text, sizeView));
                } while (displayValue.value >= 0.0F && !activity.isDestroyed());
                break;
            }
            default: {
                String calculatedValue = (String) payload;
                ArrayList obsoleteItems = activity.obsoleteItems;
                String unitText;
                // A suffix of MB, KB or GB is taken as two characters of unit text, and any other
                // ending as one. For example, "12.5 MB" yields unit "MB" and number "12.5" once
                // the space is trimmed.
                if (!StringUtils.endsWith(calculatedValue, "MB", false)
                        && !StringUtils.endsWith(calculatedValue, "KB", false)
                        && !StringUtils.endsWith(calculatedValue, "GB", false)) {
                    unitText = SizeUnits.takeLast(1, calculatedValue);
                } else {
                    unitText = SizeUnits.takeLast(2, calculatedValue);
                }
                sizeView.setText(StringUtils.trim(StringUtils.removeSuffix(calculatedValue, unitText)).toString());
                ((TextView) activity.findCachedView(R.id.byteTypeTextView)).setText(unitText);
                // Once the counter reaches the final value, reveal the first non-empty list
                if (AppUtils.areEqual(FileSizeFormatter.format(delta), StringUtils.trim(calculatedValue).toString())) {
                    // Cleaning ends only when the trimmed text equals the formatted delta exactly,
                    // e.g. a delta formatting to "12.5 MB" against a calculatedValue of "12.5 MB
                    // ".
                    activity.isCleaning = false;
                    // Any failure in the resize is caught and wrapped, so the list reveal below
                    // still runs.
                    try {
                        // More than six obsolete items triggers resizeList on the list's parent;
                        // the obsolete-only branch below repeats the same check.
                        if (obsoleteItems.size() > 6) {
                            CleanUpActivity.resizeList((ConstraintLayout) activity.findCachedView(R.id.obsolete_recyclerview_parent));
                        }
                    } catch (Throwable e) {
                        AppUtils.createFailure(e);
                    }
                    // The lists are checked in the order residuals, obsolete, then ad junk, and
                    // only the first non-empty one is opened. If all three are empty, none is
                    // expanded.
                    ArrayList residualItems = activity.residualItems;
                    if (residualItems.size() > 0) {
                        ((RecyclerView) activity.findCachedView(R.id.residuals_recyclerview)).setVisibility(View.VISIBLE);
                    } else if (residualItems.size() <= 0 && obsoleteItems.size() > 0) {
                        if (obsoleteItems.size() > 6) {
                            CleanUpActivity.resizeList((ConstraintLayout) activity.findCachedView(R.id.obsolete_recyclerview_parent));
                        }
                        ((ImageView) activity.findCachedView(R.id.obsolete_files_indicatore_icon))
                                .setImageResource(R.drawable.ic_cleaner_close_expand_icon);
                        ((ConstraintLayout) activity.findCachedView(R.id.obsolete_recyclerview_parent)).setVisibility(View.VISIBLE);
                    } else if (residualItems.size() <= 0 && obsoleteItems.size() <= 0 && activity.adJunkItems.size() > 0) {
                        ((ImageView) activity.findCachedView(R.id.ad_junk_indicatore_icon))
                                .setImageResource(R.drawable.ic_cleaner_close_expand_icon);
                        ((RecyclerView) activity.findCachedView(R.id.ad_junk_recyclerview)).setVisibility(View.VISIBLE);
                    }
                    // The main cleaning layout is toggled whether or not any list was opened.
                    ConstraintLayout mainLayout = (ConstraintLayout) activity.findCachedView(R.id.onCleaing_main_layout);
                    activity.toggleLayout(mainLayout, true);
                }
                break;
            }
        }
    }
}
