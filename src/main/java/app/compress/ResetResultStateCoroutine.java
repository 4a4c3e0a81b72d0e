/*
 * Stops scrolling on a CompressionResultActivity list and empties both ResultCache lists and
 * CompressionCache.pendingPaths in place.
 */
package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

public final class ResetResultStateCoroutine extends pc.g_2 implements vc.p_2 {
    public final CompressionResultActivity activity;

    public ResetResultStateCoroutine(CompressionResultActivity compressionResultActivity, nc.e_2 continuation) {
        super(2, continuation);
        this.activity = compressionResultActivity;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        ResetResultStateCoroutine resetResultStateCoroutine = (ResetResultStateCoroutine) k((kotlinx.coroutines.CoroutineScope) coroutineScope, (nc.e_2) continuation);
        kc.l_2 unit = kc.l_2.a;
        resetResultStateCoroutine.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        return new ResetResultStateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        AppUtils.throwOnFailure(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        // This check skips only the scroll stop when there is no recycler view; the lists are
        // cleared either way.
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        // CompressionProgressCallback sets resultPaths to the CompressionActivity's own paths
        // list, so clearing it also empties that activity's list while the activity still holds
        // it.
        ResultCache.resultPaths.clear();
        ResultCache.resultItems.clear();
        CompressionCache.pendingPaths.clear();
        return kc.l_2.a;
    }
}
