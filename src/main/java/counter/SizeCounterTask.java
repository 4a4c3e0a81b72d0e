package counter;

import android.widget.TextView;

import app.cleanup.SizeCounter;
import app.refs.LongRef;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/**
 * Starts the cleanup screen's size count-down: a {@link SizeCounter} on its own thread, counting
 * the total down in 30 steps on sizeView.
 */
public final class SizeCounterTask implements Runnable {
    private final long totalBytes;
    private final CleanUpActivity activity;
    private final TextView sizeView;

    public SizeCounterTask(long totalBytes, CleanUpActivity activity, TextView sizeView) {
        this.totalBytes = totalBytes;
        this.activity = activity;
        this.sizeView = sizeView;
    }

    @Override
    public final void run() {
        LongRef valueHolder = new LongRef();
        valueHolder.value = totalBytes;
        // At least one byte a step, so the count always ends.
        long step = Math.max(1L, totalBytes / 30);
        new Thread(new SizeCounter(FileSizeFormatter.format(totalBytes), valueHolder, step, activity,
                totalBytes, sizeView)).start();
    }
}
