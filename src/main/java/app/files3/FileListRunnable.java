/*
 * Final step of a list deletion, posted to the UI thread by the callback that holds the last
 * index. It checks that the file list and the shared success holder are non-null. It then passes
 * the holder's boolean to the callback, when one is set.
 */
package app.files3;

import java.util.List;

import app.ext.AppUtils;

import logging.Logger2;
import logging.LoggerHolder;

import providers.ValueTransformer;

import wc.BooleanHolder;

public final class FileListRunnable implements Runnable {
    public final List files;
    public final ValueTransformer callback;
    public final BooleanHolder wasSuccess;

    public FileListRunnable(List files, boolean flag1, boolean flag2, ValueTransformer callback, BooleanHolder wasSuccess) {
        this.files = files;
        this.callback = callback;
        this.wasSuccess = wasSuccess;
    }

    @Override
    public final void run() {
        List files = this.files;
        AppUtils.checkParameterNotNull(files, "$files");
        BooleanHolder wasSuccess = this.wasSuccess;
        AppUtils.checkParameterNotNull(wasSuccess, "$wasSuccess");

        Logger2 logger = LoggerHolder.logger;
        files.size();

        Object[] objArr = new Object[0];
        logger.getClass();
        Logger2.log(objArr);

        ValueTransformer callback = this.callback;
        if (callback != null) {
            // Reads wasSuccess.value only when the runnable runs, so it includes every true
            // outcome recorded before that moment.
            callback.transform(wasSuccess.value);
        }
    }
}
