/*
 * Handles clicks on the compression result screen, chosen by the action code. Both branches show a
 * horizontal, non-cancelable progress dialog and launch a background job with the screen's
 * originalItems and compressedItems. Action 0 runs RestoreOriginalImagesCoroutine, which writes
 * the compressed images over the originals. Any other action runs SaveOptimizedImagesCoroutine,
 * which copies them into a separate folder. The dialog is handed to the job, which updates and
 * dismisses it.
 */
package app.compress;

import android.app.ProgressDialog;
import android.view.View;

import app.coroutines.DispatcherProvider;
import app.ext.AppUtils;
import app.util2.AppUtilsKt;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

public final class ResultSaveClickListener implements View.OnClickListener {
    public final int action;
    public final CompressionResultActivity activity;

    public ResultSaveClickListener(CompressionResultActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CompressionResultActivity compressionResultActivity = this.activity;
        switch (i) {
            case 0:
                int restoreInit = CompressionResultActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionResultActivity, "this$0");
                ArrayList list = compressionResultActivity.originalItems;
                ArrayList arrayList = compressionResultActivity.compressedItems;
                ProgressDialog progressDialog = new ProgressDialog(compressionResultActivity);
                progressDialog.setMessage("Saving images...");
                // Style 1 is ProgressDialog.STYLE_HORIZONTAL, which gives the 0 to 100 bar that
                // the job fills.
                progressDialog.setProgressStyle(1);
                // Non-cancelable so the dialog stays up while files are still being written; only
                // the job closes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Launched on the background dispatcher because the job copies files; the dialog
                // is already showing when the job starts.
                AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(compressionResultActivity), DispatcherProvider.background, 0, new RestoreOriginalImagesCoroutine(list, arrayList, progressDialog, compressionResultActivity, null), 2);
                return;
            default:
                int saveInit = CompressionResultActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionResultActivity, "this$0");
                ArrayList list2 = compressionResultActivity.originalItems;
                ArrayList arrayList2 = compressionResultActivity.compressedItems;
                ProgressDialog progressDialog2 = new ProgressDialog(compressionResultActivity);
                progressDialog2.setMessage("Saving images...");
                progressDialog2.setProgressStyle(1);
                progressDialog2.setCancelable(false);
                progressDialog2.show();
                AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(compressionResultActivity), DispatcherProvider.background, 0, new SaveOptimizedImagesCoroutine(list2, arrayList2, progressDialog2, compressionResultActivity, null), 2);
                return;
        }
    }
}
