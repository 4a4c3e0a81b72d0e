package viewutil;

import android.view.View;

/**
 * androidx.viewbinding's ViewBindings.findChildViewById under the name these bindings use, taking (id, root).
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** The first view with this id below one of the root's direct children, or null. */
    public static View findChildViewById(int id, View rootView) {
        return la.f_2.t(id, rootView);
    }
}
