/*
 * Routes clicks on the WhatsApp cleaner landing screen to a category. Each listener is built with
 * the screen and an integer mode, and onClick switches on that mode to either close the screen or
 * call AppUtilsKt.startWhatsAppCleaner with a fixed category string. Several consecutive modes
 * share one category, so one category can be wired to more than one view under different numbers.
 * The listener holds nothing beyond its two final fields, so one instance gives the same result on
 * every click.
 */
package app.filelist.ui;

import android.view.View;

import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;

import app.util2.AppUtilsKt;

/**
 * Mode numbers are the only link between a view and its category, and the switch in onClick is the
 * single place where they are resolved.
 */
public final class LandingClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick. Values 0 to 27 have their own case, and every other value,
     * including negatives, falls to the audio branch.
     */
    public final int mode;
    /**
     * Screen that is closed for mode 0 and passed to startWhatsAppCleaner for every other mode.
     */
    public final WhatsappCleanerLandingScreen screen;

    /**
     * Takes the screen first and the mode second. The mapping from number to category exists only
     * in the switch below, so a caller must pick the number that matches the category it wants.
     */
    public LandingClickListener(WhatsappCleanerLandingScreen whatsappCleanerLandingScreen, int i) {
        this.mode = i;
        this.screen = whatsappCleanerLandingScreen;
    }

    /**
     * The outcome depends only on the mode fixed at construction, not on which view was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals once, and each case returns right after its single
        // action, so no branch falls through into the next.
        int mode = this.mode;
        WhatsappCleanerLandingScreen whatsappCleanerLandingScreen = this.screen;
        switch (mode) {
            case 0:
                // Mode 0 does not start the cleaner at all. It calls onBackPressed on the screen
                // and so acts as the back control.
                int defaultState = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                whatsappCleanerLandingScreen.onBackPressed();
                return;
            case 1:
                // Modes 1, 2 and 3 all open "documents". A new documents entry point can reuse one
                // of these numbers or needs its own case.
                int defaultState2 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "documents");
                return;
            case 2:
                int defaultState3 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "documents");
                return;
            case 3:
                int defaultState4 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "documents");
                return;
            case 4:
                // Modes 4 to 6 open "Stickers". The category strings are passed verbatim, so their
                // capitals and spaces reach the callee exactly as written here.
                int defaultState5 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Stickers");
                return;
            case 5:
                int defaultState6 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Stickers");
                return;
            case 6:
                int defaultState7 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Stickers");
                return;
            case 7:
                // Modes 7 to 9 open "Voice Notes".
                int defaultState8 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Voice Notes");
                return;
            case 8:
                int defaultState9 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Voice Notes");
                return;
            case 9:
                int defaultState10 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Voice Notes");
                return;
            case 10:
                // Wallpaper is not a contiguous run. Modes 10, 12 and 13 open "Wallpaper", while
                // mode 11 between them opens "images".
                int defaultState11 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Wallpaper");
                return;
            case 11:
                // Mode 11 opens "images", the same category as modes 22 and 24.
                int defaultState12 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "images");
                return;
            case 12:
                int defaultState13 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Wallpaper");
                return;
            case 13:
                int defaultState14 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Wallpaper");
                return;
            case 14:
                // Modes 14 to 16 open "Profile Photo".
                int defaultState15 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Profile Photo");
                return;
            case 15:
                int defaultState16 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Profile Photo");
                return;
            case 16:
                int defaultState17 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Profile Photo");
                return;
            case 17:
                // Modes 17 to 19 open "Gif Files".
                int defaultState18 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Gif Files");
                return;
            case 18:
                int defaultState19 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Gif Files");
                return;
            case 19:
                int defaultState20 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Gif Files");
                return;
            case 20:
                // Status is split as well. Modes 20, 21 and 23 open "Status", and mode 22 between
                // them opens "images".
                int defaultState21 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Status");
                return;
            case 21:
                int defaultState22 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Status");
                return;
            case 22:
                // Mode 22 is one of the three modes, with 11 and 24, that open "images".
                int defaultState23 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "images");
                return;
            case 23:
                int defaultState24 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "Status");
                return;
            case 24:
                // Mode 24 opens "images".
                int defaultState25 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "images");
                return;
            case 25:
                // Modes 25 to 27 open "videos".
                int defaultState26 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "videos");
                return;
            case 26:
                int defaultState27 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "videos");
                return;
            case 27:
                int defaultState28 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "videos");
                return;
            default:
                // Any mode outside 0 to 27, for example 28 or -1, opens "audio" instead of
                // failing, so an out-of-range mode lands on the audio list.
                int defaultState29 = WhatsappCleanerLandingScreen.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(whatsappCleanerLandingScreen, "this$0");
                AppUtilsKt.startWhatsAppCleaner(whatsappCleanerLandingScreen, "audio");
                return;
        }
    }
}
