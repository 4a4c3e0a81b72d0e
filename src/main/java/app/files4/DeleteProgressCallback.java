/*
 * Counts delete results through the IntHolder counter it is given, and sends the percentage done
 * to onProgress after each one. When the final result succeeds it sends TRUE to onComplete and
 * shows a toast with the folder-delete description text from activity. A failed result sends FALSE
 * to onComplete at once and shows no toast.
 */
package app.files4;

import android.app.Activity;

import kotlin.Unit;
import myfiles.filemanager.fileexplorer.cleaner.R;
import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import providers.ValueTransformer;
import wc.IntHolder;
import wc.Lambda;

public final class DeleteProgressCallback extends Lambda implements ValueTransformer {
    public final IntHolder counter;
    public final ValueTransformer onComplete;
    public final int totalCount;
    public final ValueTransformer onProgress;
    public final Activity activity;

    public DeleteProgressCallback(IntHolder intHolder, int i, ValueTransformer onProgress, ValueTransformer onComplete, Activity activity) {
        super(1);
        this.counter = intHolder;
        this.totalCount = i;
        this.onProgress = onProgress;
        this.onComplete = onComplete;
        this.activity = activity;
    }

    @Override // providers.ValueTransformer
    public final Object transform(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        IntHolder intHolder = this.counter;
        int i = intHolder.value + 1;
        intHolder.value = i;
        // With totalCount 3 the reported values are 33, 66 and 100, because the division
        // truncates. A totalCount of zero throws ArithmeticException.
        int i2 = (i * 100) / this.totalCount;
        ValueTransformer onProgress = this.onProgress;
        if (onProgress != null) {
            onProgress.transform(i2);
        }
        ValueTransformer onComplete = this.onComplete;
        // This branch runs only when a success brings the counter to exactly totalCount. Earlier
        // successes only report progress.
        if (booleanValue && intHolder.value == this.totalCount) {
            if (onComplete != null) {
                onComplete.transform(Boolean.TRUE);
            }
            // The toast is shown even when onComplete is null, so activity must be non-null for
            // the last success.
            Activity activity = this.activity;
            String string = activity.getString(R.string.folder_delete_desc);
            AppUtils.checkNotNullNamed(string, "getString(R.string.folder_delete_desc)");
            FileSizeFormatter.showToast(activity, 0, string);
        } else if (!booleanValue && onComplete != null) {
            onComplete.transform(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
