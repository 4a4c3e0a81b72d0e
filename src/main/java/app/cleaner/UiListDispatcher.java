/*
 * Posts a file list to the activity's UI thread wrapped in a DuplicateRunnable, whose constructor
 * is chosen by mode. a is the one-argument function entry, used by VideosLoader with mode 1, while
 * dispatch accepts any List.
 */
package app.cleaner;

import android.app.Activity;

import app.dispatch.BaseActivity;
import app.ext.q0_2;

import java.util.ArrayList;

public final class UiListDispatcher extends kotlin.jvm.internal.Lambda<Object> implements vc.l_2 {
    public final int mode;
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public UiListDispatcher(BaseActivity activity, CleanerViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object o) {
        // Both branches behave the same, since mode only matters inside postToUi; the argument
        // must be an ArrayList or the cast throws ClassCastException.
        kc.l_2 unit = kc.l_2.a;
        switch (mode) {
            case 0:
                postToUi((ArrayList) o);
                return unit;
            default:
                postToUi((ArrayList) o);
                return unit;
        }
    }

    /** Posts the duplicates found (any list) as {@link #postToUi} does. */
    public final void dispatch(java.util.List list) {
        // An ArrayList is passed through as is; any other List is copied into a new ArrayList
        // first.
        postToUi(list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
    }

    public final void postToUi(ArrayList list) {
        Activity activity = this.activity;
        CleanerViewModel viewModel = this.viewModel;
        switch (mode) {
            // Mode 0 builds DuplicateRunnable with the list first; every other mode puts the view
            // model first and passes 3.
            case 0:
                q0_2.j(list, "duplicateList1");
                activity.runOnUiThread(new DuplicateRunnable(list, viewModel));
                return;
            default:
                q0_2.j(list, "duplicateList");
                activity.runOnUiThread(new DuplicateRunnable(viewModel, list, 3));
                return;
        }
    }
}
