/*
 * Runs one of three deferred steps for the duplicated-data screen, chosen by the int variant:
 * starting a ProgressTicker on a new thread, swapping the delete button for the deletion panel, or
 * hiding the progress views and refreshing the screen. Variants 0 and 1 are explicit, and any
 * other value runs the progress-hiding branch. The two view-changing branches must run on the main
 * thread, because Android allows view access only there.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import holders.IntHolder;
import app.permissions.ProgressTicker;
import cleaner.FileSizeFormatter;
import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;

public final class DuplicatedDataRunnable implements Runnable {
    // Selects which of the bundled actions this instance performs.
    public final int variant;

    public final DuplicatedDataActivity activity;

    public DuplicatedDataRunnable(DuplicatedDataActivity duplicatedDataActivity, int i) {
        this.variant = i;
        this.activity = duplicatedDataActivity;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        DuplicatedDataActivity duplicatedDataActivity = this.activity;
        switch (variant) {
            case 0:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    // A new holder is created on each run and is shared only with the ticker
                    // started on the next line.
                    IntHolder intHolder = new IntHolder();
                    // The ticker runs on its own plain thread, so run returns at once without
                    // waiting for it.
                    new Thread(new ProgressTicker(intHolder, duplicatedDataActivity, 100, 3)).start();
                    return;
                }
            case 1:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    View view = duplicatedDataActivity.getBinding().idBtnDelete;
                    AppUtils.checkNotNullNamed(view, "binding.idBtnDelete");
                    // The delete button is hidden before the deletion panel and its parent are
                    // shown, so the button and the panel are not on screen together once this step
                    // finishes.
                    view.setVisibility(View.GONE);
                    ((ConstraintLayout) duplicatedDataActivity.getBinding().idConstraintDeletions.rootLayout).setVisibility(View.VISIBLE);
                    View constraintLayout = (ConstraintLayout) duplicatedDataActivity.getBinding().idConstraintDeletions.idConstraintParent;
                    AppUtils.checkNotNullNamed(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                    constraintLayout.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                {
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    // Both the progress view and its label are hidden before the refresh, so the
                    // refreshed screen appears without them.
                    duplicatedDataActivity.getBinding().progressView.setVisibility(View.GONE);
                    duplicatedDataActivity.getBinding().progressLabel.setVisibility(View.GONE);
                    FileSizeFormatter.refreshScreen(duplicatedDataActivity);
                    return;
                }
        }
    }
}
