/*
 * Media-scanner completion listener. When a scan finishes, it clears the handler's queued work and
 * deletes the content-resolver entry for the reported uri. It then runs the callback.
 */
package app.files3;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

import app.ext.AppUtils;

import providers.ValueProvider;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Handler handler;
    public final Context context;
    public final ValueProvider callback;

    public MediaScanListener(Handler handler, Activity activity, FileActionCoroutine fileActionCoroutine) {
        this.handler = handler;
        this.context = activity;
        this.callback = fileActionCoroutine;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Handler handler = this.handler;
        AppUtils.checkParameterNotNull(handler, "$scanFileHandler");
        Context context = this.context;
        AppUtils.checkParameterNotNull(context, "$this_rescanAndDeletePath");
        ValueProvider callback = this.callback;
        AppUtils.checkParameterNotNull(callback, "$callback");
        // Passing null removes every queued callback and message on this handler, not just one.
        handler.removeCallbacksAndMessages(null);

        try {
            // Any exception from the delete is ignored, so callback.get() runs in every case.
            context.getApplicationContext().getContentResolver().delete(uri, null, null);
        } catch (Exception ignored) {
        }

        callback.get();
    }
}
