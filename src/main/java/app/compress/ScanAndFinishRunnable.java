/*
 * Runs on the UI thread after a save or restore job and shows the result screen's interstitial ad;
 * every action code takes the same path.
 */
package app.compress;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

public final class ScanAndFinishRunnable implements Runnable {
    public final int action;
    public final CompressionResultActivity activity;

    public ScanAndFinishRunnable(CompressionResultActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
            default:
                CompressionResultActivity.showInterstitialAd(this.activity);
                return;
        }
    }
}
