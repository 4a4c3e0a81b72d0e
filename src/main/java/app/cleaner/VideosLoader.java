/*
 * Asks FileUtils.queryFilesByMimeType for the "videos" category and gives it a UiListDispatcher in
 * mode 1, which posts the list to the UI thread. h builds a fresh loader through k and runs n
 * immediately; nothing in this class catches a failure of the query.
 */
package app.cleaner;

import app.dispatch.BaseActivity;
import app.files.FileUtils;
import kotlinx.coroutines.CoroutineScope;
import app.ext.q0_2;

public final class VideosLoader extends pc.g_2 implements vc.p_2 {
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public VideosLoader(BaseActivity activity, CleanerViewModel viewModel, nc.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        VideosLoader loader = (VideosLoader) k((CoroutineScope) scope, (nc.e_2) completion);
        kc.l_2 unit = kc.l_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object value, nc.e_2 completion) {
        return new VideosLoader(activity, viewModel, completion);
    }

    @Override
    public final Object n(Object result) {
        q0_2.W(result);
        BaseActivity activity = this.activity;
        CleanerViewModel viewModel = this.viewModel;
        // Unlike the other loaders, no total size, projection or cursor handler is built here; how
        // the list is gathered is left to queryFilesByMimeType.
        FileUtils.queryFilesByMimeType(activity, "videos", (kotlin.jvm.functions.Function1) new UiListDispatcher(activity, viewModel, 1));
        return kc.l_2.a;
    }
}
