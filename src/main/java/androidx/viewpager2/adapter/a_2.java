/*
 * Passes a holder to an adapter's t method at the first layout pass after a container view gains a
 * parent.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

public final class a_2 implements View.OnLayoutChangeListener {

    public final f_2 c;
    public final FrameLayout a;
    public final g_2 b;

    public a_2(f_2 adapter, FrameLayout frameLayout, g_2 holder) {
        this.c = adapter;
        this.a = frameLayout;
        this.b = holder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        f_2 adapter = this.c;
        View container = this.a;
        // Waits until the container is attached before handing the holder back to the adapter.
        if (container.getParent() != null) {
            // Unregistering before the hand-off means t runs only once; later layout passes of the
            // container no longer reach this listener.
            container.removeOnLayoutChangeListener(this);
            adapter.t(this.b);
        }
    }
}
