/*
 * Forwards onContextAvailable to a static helper picked by the kind. Kind 0 passes only the
 * activity to ComponentActivity.k, and any other kind casts it to FragmentActivity and also passes
 * the context. A plain ComponentActivity given a nonzero kind therefore throws ClassCastException.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import listeners.ContextListener;

// a selects whether b is handled as a ComponentActivity or a FragmentActivity.
public final class g_2 implements ContextListener {
    public final int a;
    public final ComponentActivity b;

    /**
     * The activity comes first and the kind second, the reverse of the (kind, target) order used
     * by d_2 and f_2.
     */
    public g_2(ComponentActivity activity, int kind) {
        a = kind;
        b = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (a) {
            case 0:
                ComponentActivity.k(b);
                return;
            default:
                FragmentActivity.q((FragmentActivity) b, context);
                return;
        }
    }
}
