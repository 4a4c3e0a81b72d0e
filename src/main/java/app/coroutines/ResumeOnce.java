/*
 * Delivers a result to the wrapped continuation at most once, coordinated through the atomic
 * _decision field. A resume that finds state 0 claims state 2 and returns without dispatching. One
 * that finds state 1 dispatches the wrapped value through the intercepted delegate. Any later
 * resume that finds state 2 throws.
 */
package app.coroutines;

import app.ext.AppUtils;

import internal.ScopedTask;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends ScopedTask {
    /**
     * The updater only works while _decision stays a volatile int with exactly this name;
     * otherwise newUpdater fails when the class initializes.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision");
    private volatile int _decision;

    @Override
    public final void resumeWith(Object result) {
        resume(result);
    }

    @Override
    public final void resume(Object value) {
        boolean decided;
        // 0: undecided, 1: suspended (dispatch the result), 2: resumed before suspending
        while (true) {
            int decision = DECISION_UPDATER.get(this);
            decided = false;
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                break;
            }
            // A failed compare-and-set means another thread changed the state first, so the loop
            // rereads it instead of assuming 0.
            if (DECISION_UPDATER.compareAndSet(this, 0, 2)) {
                decided = true;
                break;
            }
        }
        if (decided) {
            return;
        }
        DispatchSupport.resumeCancellable(AppUtils.interceptContinuation(this.delegate), AppUtils.wrapFailure(value), null);
    }

    protected ResumeOnce() {
        super(null, null);
    }
}
