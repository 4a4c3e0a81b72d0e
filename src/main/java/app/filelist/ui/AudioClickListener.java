/*
 * Opens the audio category of the WhatsApp cleaner when its view is clicked, whatever mode value
 * the listener was built with.
 */
package app.filelist.ui;

import android.view.View;

import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;

import app.util2.AppUtilsKt;

public final class AudioClickListener implements View.OnClickListener {
    public final int mode;
    public final WhatsappCleanerLandingScreen screen;

    /**
     * The screen is kept and passed to AppUtilsKt.startWhatsAppCleaner on each click. The mode is
     * stored, but both switch branches pass the same "audio" category, so mode 0 and any other
     * value, for example 3, behave alike.
     */
    public AudioClickListener(WhatsappCleanerLandingScreen whatsappCleanerLandingScreen, int i) {
        this.mode = i;
        this.screen = whatsappCleanerLandingScreen;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        WhatsappCleanerLandingScreen whatsappCleanerLandingScreen = this.screen;
        switch (mode) {
            case 0:
                int defaultState = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "audio");
                return;
            default:
                int defaultState2 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "audio");
                return;
        }
    }
}
