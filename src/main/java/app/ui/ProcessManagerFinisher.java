package app.ui;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

/**
 * Posted by ProcessAnimationListener (type 0) once the process screen's "done" animation has
 * ended: it takes the screen's finish path, which closes it and may show the interstitial.
 */
public final class ProcessManagerFinisher implements Runnable {
    public final ProcessManagerActivity activity;

    /** type is the variant number the listener passes; 1 is the only one, so it selects nothing. */
    public ProcessManagerFinisher(ProcessManagerActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finishWithAd();
    }
}
