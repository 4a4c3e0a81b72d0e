/*
 * Confirms a delete dialog. With an empty path it reports false to both callbacks and leaves the
 * dialog open. Otherwise it reports true to the success callback, launches one FileScanCoroutine
 * per selected item and closes the dialog. Folders and plain files get different completion
 * callbacks, but all of them share the same deletedFiles counter, request code, progress callback
 * and failure callback.
 */
package app.files4;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.files2.FileItem;
import cleaner.FileSizeFormatter;
import app.files3.FileScanCoroutine;
import app.util2.AppUtilsKt;

import java.util.List;

public final class DeleteClickListener implements View.OnClickListener {
    public final String path;
    public final vc.l_2 onSuccessCallback;
    public final vc.l_2 onFailureCallback;
    public final boolean recursive;
    public final List files;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Activity activity;
    /**
     * One IntRef object is handed to every per-item callback, so they all see the same count.
     */
    public final kotlin.jvm.internal.Ref.IntRef deletedFiles;
    public final int requestCode;
    public final vc.l_2 onProgressCallback;

    public DeleteClickListener(String str, vc.l_2 successCallback, vc.l_2 failureCallback, boolean z, List list, androidx.appcompat.app.AlertDialog alertDialog, FragmentActivity fragmentActivity, kotlin.jvm.internal.Ref.IntRef deletedCount, int i, vc.l_2 progressCallback) {
        this.path = str;
        this.onSuccessCallback = successCallback;
        this.onFailureCallback = failureCallback;
        this.recursive = z;
        this.files = list;
        this.dialog = alertDialog;
        this.activity = fragmentActivity;
        this.deletedFiles = deletedCount;
        this.requestCode = i;
        this.onProgressCallback = progressCallback;
    }

    @Override
    public final void onClick(View view) {
        // A null path throws NullPointerException here. An empty path is treated as nothing to
        // delete.
        if (this.path.length() == 0) {
            vc.l_2 successCallback = this.onSuccessCallback;
            if (successCallback != null) {
                successCallback.a(Boolean.FALSE);
            }
            vc.l_2 failureCallback = this.onFailureCallback;
            if (failureCallback != null) {
                failureCallback.a(Boolean.FALSE);
            }
        } else {
            vc.l_2 successCallback = this.onSuccessCallback;
            if (successCallback != null) {
                successCallback.a(Boolean.TRUE);
            }
            of.a_2.b(new Object[0]);
            // The raw list is iterated as FileItem, so any other element type throws
            // ClassCastException. An empty list launches nothing, but the dialog is still
            // dismissed.
            for (FileItem item : (List<FileItem>) this.files) {
                if (item.isDirectory) {
                    // A folder is passed as the item itself, with kind 1 and true in place of the
                    // recursive flag.
                    DeleteDuplicatesCoroutine callback = new DeleteDuplicatesCoroutine(this.deletedFiles, this.requestCode, this.onProgressCallback, this.onFailureCallback, this.activity);
                    FileSizeFormatter.launch(new FileScanCoroutine(this.activity, item, true, callback, 1));
                } else {
                    ImagesVideosFragment callback = new ImagesVideosFragment(this.deletedFiles, this.requestCode, this.onProgressCallback, this.onFailureCallback);
                    // A file is wrapped in a one-element list and launched with kind 0 and the
                    // recursive flag.
                    FileSizeFormatter.launch(new FileScanCoroutine(this.activity, AppUtilsKt.singletonListOf(item), this.recursive, callback, 0));
                }
            }
            this.dialog.dismiss();
        }
    }
}
