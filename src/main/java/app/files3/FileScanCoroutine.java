/*
 * Background deletion work with two modes, both reporting back through CallbackRunnable or
 * FileListRunnable on the UI thread. Kind 0 deletes a list of FileItems, giving each
 * deleteFileItem call its own ScanCompletionCallback. Those callbacks share one success holder and
 * one results list; the callback holding the last index reports the outcome. Other kinds empty one
 * folder: they delete its children, optionally keeping only supported images in the deletion set.
 * They remove the folder if nothing is left, then post the callback.
 */
package app.files3;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.files2.FileItem;

import app.util2.AppUtilsKt;

import providers.ValueProvider;
import providers.ValueTransformer;

import kc.l_2;

import collect.CollectionUtils;
import collect.FileUtils;

import callbacks.DeleteCallbacks;

import app.ext.AppUtils;

import logging.Logger2;
import logging.LoggerHolder;

import wc.BooleanHolder;
import kotlin.jvm.internal.Lambda;

public final class FileScanCoroutine extends Lambda<Object> implements ValueProvider {
    public final int kind;
    public final Activity activity;
    public final Object files;
    /**
     * In kind 0 it is passed to every deleteFileItem call. In other kinds it limits the children
     * that are deleted to paths accepted by isSupportedImage; when false, every child is deleted.
     */
    public final boolean recursive;
    public final ValueTransformer callback;

    public FileScanCoroutine(Activity activity, Object filesObj, boolean flag, ValueTransformer callback, int caseIndex) {
        super(0);
        this.kind = caseIndex;
        this.activity = activity;
        this.files = filesObj;
        this.recursive = flag;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        l_2 unit = l_2.a;
        // Both branches call processFiles(), which switches on kind again.
        switch (kind) {
            case 0:
                processFiles();
                return unit;
            default:
                processFiles();
                return unit;
        }
    }

    public final void processFiles() {
        switch (kind) {
            case 0: {
                List files1 = (List) files;
                boolean flag = recursive;
                ValueTransformer callback = this.callback;
                Activity activity = this.activity;
                AppUtils.checkParameterNotNull(activity, "<this>");
                AppUtils.checkParameterNotNull(files1, "files");

                // An empty list starts no deletions, so no completion callback would ever report.
                // The callback is therefore posted directly with true.
                if (files1.isEmpty()) {
                    activity.runOnUiThread(new CallbackRunnable(2, callback));
                } else {
                    // Every per-item callback receives this first item, and it is what each one
                    // appends to the results list on a false outcome.
                    FileItem fileDirItem = (FileItem) CollectionUtils.firstOf(files1);
                    // Shared by all per-item callbacks. Any callback that receives true sets it to
                    // true.
                    BooleanHolder wasSuccess = new BooleanHolder();

                    Logger2 logger = LoggerHolder.logger;
                    files1.size();

                    Object[] objArr2 = new Object[0];
                    logger.getClass();
                    Logger2.log(objArr2);
                    ArrayList arrayList = new ArrayList();

                    int index = 0;
                    for (Object obj2 : files1) {
                        int countIndex = index + 1;
                        // index only becomes negative after wrapping past Integer.MAX_VALUE
                        // elements.
                        if (index < 0) {
                            AppUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each callback gets its own position. Reporting depends on which callback
                        // holds the last index, not on how many callbacks have arrived: with three
                        // files, the callback with index 2 posts the result.
                        AppUtils.deleteFileItem(activity, (FileItem) obj2, flag, true, new ScanCompletionCallback(wasSuccess, arrayList, fileDirItem, index, files1, activity, flag, callback));
                        index = countIndex;
                    }
                }
                return;
            }
            default: {
                FileItem fileDirItem2 = (FileItem) this.files;
                Activity activity2 = this.activity;
                AppUtils.checkParameterNotNull(activity2, "<this>");
                AppUtils.checkParameterNotNull(fileDirItem2, "fileDirItem");

                // A path that does not exist skips all deletion, but the kind-1 callback below is
                // still posted.
                File file = new File(fileDirItem2.path);
                if (file.exists()) {
                    File[] listFiles = file.listFiles();
                    ValueTransformer callback2 = this.callback;
                    // File.listFiles returns null when the path is not a directory or cannot be
                    // read. That case reports through a kind-0 runnable and returns, skipping the
                    // final post.
                    if (listFiles == null) {
                        activity2.runOnUiThread(new CallbackRunnable(0, callback2));
                        return;
                    }

                    ArrayList<File> filteredFiles = new ArrayList<>();
                    for (Object entry : FileUtils.toArrayList(listFiles)) {
                        File file2 = (File) entry;
                        boolean keep;
                        if (this.recursive) {
                            AppUtils.checkNotNullNamed(file2, "it");
                            String str10 = file2.getAbsolutePath();
                            AppUtils.checkNotNullNamed(str10, "absolutePath");
                            keep = app.ext.AppUtils.isSupportedImage(str10);
                        } else {
                            keep = true;
                        }
                        if (keep) {
                            filteredFiles.add(file2);
                        }
                    }

                    for (File file2 : filteredFiles) {
                        AppUtils.checkNotNullNamed(file2, "file");
                        Context applicationContext2 = activity2.getApplicationContext();
                        AppUtils.checkNotNullNamed(applicationContext2, "applicationContext");

                        FileItem f1 = app.ext.AppUtils.toFileItem(applicationContext2, file2);

                        // Children are deleted one by one with both flags false, each reporting to
                        // DeleteCallbacks.fileDeleted.
                        AppUtils.deleteFileItem(activity2, f1, false, false, DeleteCallbacks.fileDeleted);
                    }

                    // The folder is listed again after the child deletions. A null listing or any
                    // remaining entry leaves the folder in place.
                    File[] listFiles3 = file.listFiles();

                    // Remove the folder itself once it is empty
                    if ((listFiles3 != null && listFiles3.length == 0 ? 1 : 0) != 0) {
                        AppUtils.deleteFileItem(activity2, fileDirItem2, true, false, DeleteCallbacks.folderDeleted);
                    }
                }

                // Posted whether or not the folder existed.
                activity2.runOnUiThread(new CallbackRunnable(1, this.callback));
                return;
            }
        }
    }
}
