/*
 * Refreshes the total-usage label on the WhatsApp cleaner landing screen as a resumable step bound
 * to one screen. h builds a fresh copy through k and runs n on it. n formats the size stored under
 * the key "TR" and writes it into idTextTotalMemUsage.
 */
package app.filelist.ui;

import android.widget.TextView;

import cleaner.FileSizeFormatter;

import kotlinx.coroutines.CoroutineScope;

import app.ext.AppUtils;

import kc.l_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;

import nc.e_2;

import pc.g_2;

import providers.p_2;

public final class MemUsageUpdateContinuation extends g_2 implements p_2 {
    public final WhatsappCleanerLandingScreen screen;

    public MemUsageUpdateContinuation(WhatsappCleanerLandingScreen whatsappCleanerLandingScreen, e_2 continuation) {
        // The 2 given to the superclass matches the two arguments that h takes.
        super(2, continuation);
        this.screen = whatsappCleanerLandingScreen;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        MemUsageUpdateContinuation cont = (MemUsageUpdateContinuation) k((CoroutineScope) obj, (e_2) obj2);
        l_2 unit = l_2.a;
        cont.n(unit);
        return unit;
    }

    @Override
    public final e_2 k(Object obj, e_2 continuation) {
        // Each copy keeps the same screen, so every invocation updates that one screen's label.
        return new MemUsageUpdateContinuation(this.screen, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // The incoming result is checked first, so a failed result stops here before any view is
        // touched. The next line sets a TextView's text, so n must run on the UI thread.
        AppUtils.throwOnFailure(obj);
        WhatsappCleanerLandingScreen whatsappCleanerLandingScreen = this.screen;
        ((TextView) whatsappCleanerLandingScreen.findCachedView(R.id.idTextTotalMemUsage)).setText(FileSizeFormatter.formatSize(FileSizeFormatter.getStoredSize(whatsappCleanerLandingScreen, "TR")));
        return l_2.a;
    }
}
