/*
 * Background loop that sleeps, increments a shared counter and posts a UI-thread update after each
 * step, until the counter reaches the limit. The kind picks the host screen, the pause length and
 * which update runnable is posted. Because it sleeps between steps, it has to run on a worker
 * thread; RatingUiTask starts kind 0 on a new Thread with limit 6.
 */
package app.permissions;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.dispatch.DispatchRunnable;

import app.ext.AppUtils;

import app.ui.UiUpdateRunnable;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;

import holders.IntHolder;

public final class ProgressTicker implements Runnable {
    /**
     * 0 means a RateUsDialog host, 1 to 3 mean the three cleaner activities, and any other value
     * means the WhatsApp landing screen. The host is cast to match, so a host of the wrong type
     * throws ClassCastException in run.
     */
    public final int kind;
    /**
     * Incremented on this worker thread and handed to every posted runnable, which reads it on the
     * UI thread.
     */
    public final IntHolder counter;
    public final Object host;
    public final int limit;

    public ProgressTicker(IntHolder intHolder, Object obj, int i, int i2) {
        this.kind = i2;
        this.counter = intHolder;
        this.host = obj;
        this.limit = i;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int limit = this.limit;
        IntHolder counter = this.counter;
        Object host = this.host;
        switch (kind) {
            case 0:
                {
                    Fragment fragment = (RateUsDialog) host;
                    int i = RateUsDialog.RATE_FORM_KEYBOARD;
                    AppUtils.checkParameterNotNull(counter, "$display_value");
                    AppUtils.checkParameterNotNull(fragment, "this$0");
                    // The do-while ticks at least once even if the counter already meets the
                    // limit. With limit 6 and a counter starting at 0, it posts six updates over
                    // about 1.2 seconds.
                    do {
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        counter.value++;
                        Activity activity = fragment.getActivity();
                        // A detached fragment has no activity; the tick still counts, but no
                        // update is posted for it.
                        if (activity != null) {
                            activity.runOnUiThread(new DispatchRunnable(counter, 25, fragment));
                        }
                    } while (counter.value < limit);
                    return;
                }
            case 1:
                {
                    Activity activity = (CleanerItemsActivity) host;
                    int i = CleanerItemsActivity.defaultCode;
                    AppUtils.checkParameterNotNull(counter, "$display_value");
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    do {
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        counter.value++;
                        activity.runOnUiThread(new DispatchRunnable(counter, 26, activity));
                    } while (counter.value < limit && !activity.isDestroyed());
                    return;
                }
            case 2:
                {
                    Activity activity = (DeepCleanerActivity) host;
                    int i = DeepCleanerActivity.defaultCode;
                    AppUtils.checkParameterNotNull(counter, "$display_value");
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    do {
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        counter.value++;
                        activity.runOnUiThread(new DispatchRunnable(counter, 27, activity));
                    } while (counter.value < limit && !activity.isDestroyed());
                    return;
                }
            case 3:
                {
                    Activity activity = (DuplicatedDataActivity) host;
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(counter, "$display_value");
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    do {
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        counter.value++;
                        activity.runOnUiThread(new DispatchRunnable(counter, 29, activity));
                    } while (counter.value < limit && !activity.isDestroyed());
                    return;
                }
            default:
                {
                    Activity activity = (WhatsappCleanerLandingScreen) host;
                    int i = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                    AppUtils.checkParameterNotNull(counter, "$display_value");
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    do {
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        counter.value++;
                        // This screen posts UiUpdateRunnable with code 2 instead of
                        // DispatchRunnable.
                        activity.runOnUiThread(new UiUpdateRunnable(counter, 2, activity));
                    } while (counter.value < limit && !activity.isDestroyed());
                    return;
                }
        }
    }
}
