package app.ui;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;

/**
 * Posted by AnimatorEventListener (type 0) once the battery screen's "done" animation has ended:
 * it takes the screen's finish path, which closes it, opens the task list and may show the exit ad.
 */
public final class BatteryManagerRunnable implements Runnable {
    public final BatteryManagerActivity activity;

    /** type is the variant number the listener passes; 0 is the only one, so it selects nothing. */
    public BatteryManagerRunnable(int type, BatteryManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showInterstitialAndFinish();
    }
}
