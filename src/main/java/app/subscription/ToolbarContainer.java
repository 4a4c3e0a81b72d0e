/*
 * Returns the activity's default creation extras for kind 2; any other kind throws
 * IllegalStateException, but only when invoke runs.
 */
package app.subscription;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an activity's creation extras to a ViewModelLazy (kind 2).
 */
public final class ToolbarContainer implements Function0<Object> {

    public final ComponentActivity activity;
    /**
     * The constructor does not check this value, so a wrong kind shows up only at the first
     * invoke.
     */
    public final int kind;

    public ToolbarContainer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return activity.getDefaultViewModelCreationExtras();
        }
        throw new IllegalStateException("Unknown view-model supplier " + kind);
    }
}
