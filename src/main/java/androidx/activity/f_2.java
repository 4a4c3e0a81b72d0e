/*
 * Produces a saved-state Bundle for one owner on demand by handing the stored object to a static
 * helper chosen by the kind. Kind 0 expects a ComponentActivity, 1 a FragmentActivity and any
 * other value a FragmentManager. A target of the wrong type throws ClassCastException at the cast.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import state.SavedStateProvider;

// a selects which owner type b is saved as.
public final class f_2 implements SavedStateProvider {
    public final int a;
    public final Object b;

    public f_2(int kind, Object owner) {
        a = kind;
        b = owner;
    }

    @Override
    public final Bundle saveState() {
        switch (a) {
            case 0:
                return ComponentActivity.i((ComponentActivity) b);
            case 1:
                return FragmentActivity.r((FragmentActivity) b);
            default:
                return FragmentManager.e((FragmentManager) b);
        }
    }
}
