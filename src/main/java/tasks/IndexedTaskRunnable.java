package tasks;

import android.widget.TextView;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/**
 * One frame of the cleanup screen's count-up of the cleanable total: the clean button reads
 * "Clean" and the size counted so far. Runs on the UI thread.
 */
public final class IndexedTaskRunnable implements Runnable {
    private final String sizeText;
    private final CleanUpActivity activity;

    public IndexedTaskRunnable(String sizeText, CleanUpActivity activity, long totalBytes, int kind) {
        this.sizeText = sizeText;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TextView button = (TextView) activity.findCachedView(R.id.cleanable_data_main_btn_card);
        if (button != null) {
            button.setText(activity.getString(R.string.cleaner_text_clean) + " " + sizeText.trim());
        }
    }
}
