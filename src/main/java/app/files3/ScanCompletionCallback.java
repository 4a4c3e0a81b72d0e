/*
 * Completion callback for one deleteFileItem call in FileScanCoroutine's list deletion. A true
 * outcome sets the shared success holder, and a false one appends the shared first item to the
 * shared results list. The callback built with the list's last index then posts FileListRunnable
 * to the UI thread, handing over the same holder.
 */
package app.files3;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.files2.FileItem;

import app.util2.AppUtilsKt;

import kc.l_2;

import logging.Logger2;
import logging.LoggerHolder;

import providers.ValueTransformer;

import wc.BooleanHolder;
import kotlin.jvm.internal.Lambda;

public final class ScanCompletionCallback extends Lambda<Object> implements ValueTransformer {
    public final BooleanHolder wasSuccess;
    public final ArrayList results;
    public final FileItem fileDirItem;
    /**
     * The item's position in files, not a total count.
     */
    public final int count;
    public final List files;
    public final Activity activity;
    public final boolean recursive;
    public final ValueTransformer callback;

    public ScanCompletionCallback(BooleanHolder wasSuccess, ArrayList results, FileItem fileDirItem, int count, List files, Activity activity, boolean flag1, ValueTransformer callback) {
        super(1);
        this.wasSuccess = wasSuccess;
        this.results = results;
        this.fileDirItem = fileDirItem;
        this.count = count;
        this.files = files;
        this.activity = activity;
        this.recursive = flag1;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object obj) {
        // Unboxes the argument, so a null outcome throws NullPointerException.
        boolean bool = (Boolean) obj;

        if (bool) {
            wasSuccess.value = true;
        } else {
            results.add(fileDirItem);
        }

        Logger2 logger = LoggerHolder.logger;
        AppUtilsKt.getLastIndex(files);

        Object[] objArr = new Object[0];
        logger.getClass();
        Logger2.log(objArr);

        // With four files, getLastIndex gives 3, so only the callback built with index 3 posts
        // FileListRunnable.
        int last1 = AppUtilsKt.getLastIndex(files);

        // Report once the last file has been handled
        if (count == last1) {
            List files1 = files;
            boolean recursive = this.recursive;
            ValueTransformer callback = this.callback;
            BooleanHolder wasSuccess = this.wasSuccess;
            // The holder itself is passed, not its current value, so FileListRunnable reads the
            // flag when it runs.
            FileListRunnable action = new FileListRunnable(files1, recursive, bool, callback, wasSuccess);

            activity.runOnUiThread(action);
        }

        return l_2.a;
    }
}
