package app.subscription;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an activity's view-model plumbing to a ViewModelLazy: kind 4 the default view-model
 * factory, kind 5 the view-model store.
 */
public final class SelectionListener implements Function0<Object> {

    public final ComponentActivity activity;
    public final int kind;

    public SelectionListener(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            default:
                throw new IllegalStateException("Unknown view-model supplier " + kind);
        }
    }
}
