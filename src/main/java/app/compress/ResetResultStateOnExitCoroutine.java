/*
 * Does the same reset as ResetResultStateCoroutine for a CompressionResultActivity: it stops any
 * list scroll, then empties ResultCache.resultPaths, ResultCache.resultItems and
 * CompressionCache.pendingPaths in place.
 */
package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

public final class ResetResultStateOnExitCoroutine extends pc.g_2 implements vc.p_2 {
    public final CompressionResultActivity activity;

    public ResetResultStateOnExitCoroutine(CompressionResultActivity compressionResultActivity, nc.e_2 continuation) {
        super(2, continuation);
        this.activity = compressionResultActivity;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        ResetResultStateOnExitCoroutine resetResultStateOnExitCoroutine = (ResetResultStateOnExitCoroutine) k((kotlinx.coroutines.CoroutineScope) coroutineScope, (nc.e_2) continuation);
        kc.l_2 unit = kc.l_2.a;
        resetResultStateOnExitCoroutine.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        return new ResetResultStateOnExitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        AppUtils.throwOnFailure(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        // A null recycler view only skips the scroll stop.
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        // The lists are cleared in place rather than replaced, so any screen still holding these
        // list objects sees them empty, including CompressionActivity.paths after a compression
        // run.
        ResultCache.resultPaths.clear();
        ResultCache.resultItems.clear();
        CompressionCache.pendingPaths.clear();
        return kc.l_2.a;
    }
}
