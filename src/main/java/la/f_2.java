package la;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.IOException;

/**
 * R8-merged static holder; the member the bindings call is androidx.viewbinding's
 * ViewBindings.findChildViewById, here with the arguments in the order the callers pass them (id, root).
 * o(...) is Firebase Crashlytics' CommonUtils.closeOrLog, merged in here.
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

    /** CommonUtils.closeOrLog: closes c if there is one; a failure to close is logged with message. */
    public static void o(Closeable c, String message) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
