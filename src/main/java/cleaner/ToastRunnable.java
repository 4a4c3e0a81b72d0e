/*
 * Shows a toast from a string resource id when run, using the message id and length given at
 * construction, so it can be posted to run later.
 */
package cleaner;

import android.content.Context;

import app.util2.AppUtilsKt;

import app.ext.q0_2;

public final class ToastRunnable implements Runnable {

    public final Context        context;
    public final int    message;
    public final int length;

    public ToastRunnable(Context receiver, int message, int length) {
        this.context = receiver;
        this.message = message;
        this.length = length;
    }

    @Override
    public final void run() {
        Context context = this.context;
		q0_2.j(context, "$this_showToast");
        AppUtilsKt.showToastRes(context, this.message, this.length);
    }
}
