/*
 * Handles two kinds of click on the cleaner list. Type 0 runs the fragment's back handling, while
 * other types finish a deletion using the items held by the ActionHandler that ActionClickListener
 * stored on the fragment.
 */
package app.cleaner.items;

import android.view.View;

import java.util.List;

import app.ext.AppUtils;
import app.actions.ActionHandler;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance acts as.
    public final int type;
    public final CleanerItemsFragment fragment;

    public FragmentClickListener(CleanerItemsFragment cleanerItemsFragment, int i) {
        this.type = i;
        this.fragment = cleanerItemsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final CleanerItemsFragment cleanerItemsFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                // Once the fragment is detached, back clicks are ignored.
                if (cleanerItemsFragment.isAdded()) {
                    cleanerItemsFragment.handleBackPress();
                }
                return;
            default:
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                // With no stored handler, for example before any delete confirmation was shown, or
                // with null items, the click does nothing.
                ActionHandler actionHandler = cleanerItemsFragment.disposable;
                if (actionHandler != null) {
                    List list = (List) actionHandler.items;
                    if (list != null) {
                        cleanerItemsFragment.onDeleteFinished(list);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
