package la;

import android.view.View;
import android.view.ViewGroup;

/**
 * R8-merged static holder; the member the bindings call is androidx.viewbinding's
 * ViewBindings.findChildViewById, here with the arguments in the order the callers pass them (id, root).
 */
public final class f_2 {
    private f_2() {
    }

    /** ViewBindings.findChildViewById: the first view with this id below one of the root's direct children. */
    public static View t(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
