/*
 * Turns closing the search field into the fragment's back handling.
 */
package app.cleaner.ui2;

import android.widget.SearchView;

import app.ext.AppUtils;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final SearchFragment fragment;

    public SearchCloseListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onClose() {
        int i = SearchFragment.requestCode;
        SearchFragment fragment = this.fragment;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        fragment.handleBackPress();
        // Returning true tells SearchView the close was handled, so it skips its own clearing and
        // collapsing.
        return true;
    }
}
