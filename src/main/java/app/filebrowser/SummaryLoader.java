/*
 * Coroutine body that builds a summary string and stores it in the fragment's filterText. The
 * string takes the form "A  / B", where A and B are FileSizeFormatter.format applied to the stats
 * read under the keys "UR" and "TR". k makes a fresh copy carrying the same fragment and activity
 * and keeps its scope argument in L$0. h calls k, then runs that copy's n with the value from
 * kc.l_2.a.
 */
package app.filebrowser;

import cleaner.FileSizeFormatter;
import app.ext.q0_2;

public final class SummaryLoader extends pc.g_2 implements vc.p_2 {
    public Object L$0;
    public final FileBrowserFragment fragment;
    public final androidx.appcompat.app.AppCompatActivity source;

    public SummaryLoader(FileBrowserFragment fileBrowserFragment, androidx.appcompat.app.AppCompatActivity activity, nc.e_2 continuation) {
        super(2, continuation);
        this.fragment = fileBrowserFragment;
        this.source = activity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SummaryLoader summaryLoader = (SummaryLoader) k((kotlinx.coroutines.CoroutineScope) obj, (nc.e_2) obj2);
        kc.l_2 unit = kc.l_2.a;
        summaryLoader.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        SummaryLoader summaryLoader = new SummaryLoader(this.fragment, this.source, continuation);
        summaryLoader.L$0 = obj;
        return summaryLoader;
    }

    @Override
    public final Object n(Object obj) {
        q0_2.W(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        FileBrowserFragment fileBrowserFragment = this.fragment;
        androidx.appcompat.app.AppCompatActivity activity = this.source;
        try {
            // Two spaces come before the slash and one after it: formatted values X and Y give "X
            // / Y".
            String summary = FileSizeFormatter.format(FileSizeFormatter.readStat(activity, "UR")) + "  / " + FileSizeFormatter.format(FileSizeFormatter.readStat(activity, "TR"));
            fileBrowserFragment.filterText = summary;
        } catch (Throwable th) {
            // Any throwable from reading or formatting is caught, leaving filterText at its
            // previous value, and the coroutine still completes normally.
            q0_2.q(th);
        }
        return kc.l_2.a;
    }
}
