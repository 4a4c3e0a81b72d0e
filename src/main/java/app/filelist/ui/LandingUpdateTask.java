/*
 * Runs one of two follow-up steps for the WhatsApp cleaner landing screen, chosen by an integer
 * mode. Mode 0 starts a background progress ticker. Any other mode switches the screen from its
 * loading layout to its result layout and then reports completion to FileSizeFormatter.
 */
package app.filelist.ui;

import android.view.View;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.widget.NestedScrollView;

import cleaner.FileSizeFormatter;

import app.ext.AppUtils;

import holders.IntHolder;

import myfiles.filemanager.fileexplorer.cleaner.R;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;

import app.permissions.ProgressTicker;

public final class LandingUpdateTask implements Runnable {
    public final int mode;
    public final WhatsappCleanerLandingScreen screen;

    public LandingUpdateTask(WhatsappCleanerLandingScreen whatsappCleanerLandingScreen, int i) {
        this.mode = i;
        this.screen = whatsappCleanerLandingScreen;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WhatsappCleanerLandingScreen whatsappCleanerLandingScreen = this.screen;
        switch (mode) {
            case 0:
                int defaultState = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                // A new IntHolder is created on each run and handed only to this ticker, so two
                // runs never share a holder.
                IntHolder intHolder = new IntHolder();
                // The ticker runs on a fresh Thread, so this branch returns at once. The values
                // 100 and 4 are passed to ProgressTicker unchanged.
                new Thread(new ProgressTicker(intHolder, whatsappCleanerLandingScreen, 100, 4)).start();
                return;
            default:
                int defaultState2 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                // The flag is set before any view work, and it is set whether or not loading has
                // finished.
                whatsappCleanerLandingScreen.interAdPending = true;
                // The empty-state panel is raised above its siblings and shown only when isLoaded
                // is true. Unlike the views below, it is passed to checkNotNullNamed instead of
                // being skipped when it is absent.
                if (whatsappCleanerLandingScreen.isLoaded) {
                    ((ConstraintLayout) whatsappCleanerLandingScreen.findCachedView(R.id.noItemFound)).bringToFront();
                    View noItemView = (ConstraintLayout) whatsappCleanerLandingScreen.findCachedView(R.id.noItemFound);
                    AppUtils.checkNotNullNamed(noItemView, "noItemFound");
                    noItemView.setVisibility(View.VISIBLE);
                }
                // The loading animation, scroll content and ad container are each changed only if
                // found, so a layout without one of them is tolerated. These are view changes, so
                // this branch must run on the UI thread.
                View loadAnimView = (ConstraintLayout) whatsappCleanerLandingScreen.findCachedView(R.id.waLoadAnimationLay);
                if (loadAnimView != null) {
                    loadAnimView.setVisibility(View.GONE);
                }
                View scrollView = (NestedScrollView) whatsappCleanerLandingScreen.findCachedView(R.id.idScrollWhatsappLanding);
                if (scrollView != null) {
                    scrollView.setVisibility(View.GONE);
                }
                View adView = (RelativeLayout) whatsappCleanerLandingScreen.findCachedView(R.id.idRelativeLayoutAdWACleaner);
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE);
                }
                // Completion is reported last, after all visibility changes.
                FileSizeFormatter.onLoadFinished(whatsappCleanerLandingScreen);
                return;
        }
    }
}
