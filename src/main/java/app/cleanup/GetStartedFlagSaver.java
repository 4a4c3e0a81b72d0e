/*
 * This coroutine body sets the boolean preference "is_get_started" to true in the prefs from
 * FileSizeFormatter.getPrefsHolder. k binds a fresh copy to a new continuation, h runs that copy's
 * n, and n writes the flag.
 */
package app.cleanup;

import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

public final class GetStartedFlagSaver extends pc.g_2 implements vc.p_2 {
    public final SplashActivity1 activity;

    public GetStartedFlagSaver(SplashActivity1 activity, nc.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        GetStartedFlagSaver getStartedFlagSaver = (GetStartedFlagSaver) k((kotlinx.coroutines.CoroutineScope) obj, (nc.e_2) obj2);
        kc.l_2 unit = kc.l_2.a;
        getStartedFlagSaver.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        return new GetStartedFlagSaver(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        na.q0_2.W(obj);
        // apply writes the value asynchronously, so n returns before the change reaches storage.
        FileSizeFormatter.getPrefsHolder(this.activity).prefs.edit().putBoolean("is_get_started", true).apply();
        return kc.l_2.a;
    }
}
