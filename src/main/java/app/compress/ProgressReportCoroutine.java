/*
 * Carries one progress value from a background job to a ValueTransformer callback and passes it as
 * an Integer when run.
 */
package app.compress;

import app.ext.AppUtils;

import providers.ValueTransformer;

public final class ProgressReportCoroutine extends pc.g_2 implements vc.p_2 {
    public final ValueTransformer callback;
    public final int progress;

    public ProgressReportCoroutine(ValueTransformer callback, int progress, nc.e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // Builds a new instance through k and runs its body directly on it.
        ProgressReportCoroutine progressReportCoroutine = (ProgressReportCoroutine) k((kotlinx.coroutines.CoroutineScope) coroutineScope, (nc.e_2) continuation);
        kc.l_2 unit = kc.l_2.a;
        progressReportCoroutine.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        // Returns a fresh instance that keeps the same callback and progress and is bound to the
        // given continuation.
        return new ProgressReportCoroutine(this.callback, this.progress, continuation);
    }

    @Override
    public final Object n(Object obj) {
        AppUtils.throwOnFailure(obj);
        this.callback.transform(new Integer(this.progress));
        return kc.l_2.a;
    }
}
