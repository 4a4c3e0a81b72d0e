/*
 * When run, it stops any list scroll on a CompressionActivity and empties the shared
 * CompressionCache.pendingPaths list; it leaves both ResultCache lists as they are.
 */
package app.compress;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

public final class ResetCompressionStateCoroutine extends pc.g_2 implements vc.p_2 {
    public final CompressionActivity activity;

    public ResetCompressionStateCoroutine(CompressionActivity compressionActivity, nc.e_2 continuation) {
        super(2, continuation);
        this.activity = compressionActivity;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        ResetCompressionStateCoroutine resetCompressionStateCoroutine = (ResetCompressionStateCoroutine) k((kotlinx.coroutines.CoroutineScope) coroutineScope, (nc.e_2) continuation);
        kc.l_2 unit = kc.l_2.a;
        resetCompressionStateCoroutine.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        return new ResetCompressionStateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        AppUtils.throwOnFailure(obj);
        RecyclerView recyclerView = this.activity.recyclerView;
        // Null-checked, so the reset still clears the cache when the activity has no recycler
        // view.
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        // Clears the static list in place, so every holder of that same list object sees it empty.
        CompressionCache.pendingPaths.clear();
        return kc.l_2.a;
    }
}
