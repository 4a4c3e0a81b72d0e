/*
 * Bridges a SearchView's text events to the SearchFragment's view model. Each keystroke is saved
 * as lastQuery and mirrored into queryLiveData, while a submit publishes an active
 * SearchQueryState. Both writes are skipped when the stored value already matches, so observers
 * are not re-notified with an unchanged value.
 */
package app.cleaner.ui2;

import android.view.View;
import android.widget.SearchView;

import androidx.lifecycle.MutableLiveData;

import app.ext.AppUtils;
import explorer.StorageDocsViewModel;
import states.SearchQueryState;
import text.StringUtils;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;
    public final View clearButton;
    public final SearchView searchView;

    public SearchQueryListener(SearchView searchView, SearchFragment searchFragment, View view) {
        this.searchView = searchView;
        this.fragment = searchFragment;
        this.clearButton = view;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        AppUtils.checkParameterNotNull(str, "newText");
        SearchFragment searchFragment = this.fragment;
        searchFragment.getClass();
        searchFragment.lastQuery = str;
        // Both tests check the new text, since lastQuery was just set to it. The block runs only
        // for an empty query: it resets the query, hides the empty view and passes false to the
        // loading view, and a null binding throws.
        if (AppUtils.areEqual(str, "") || searchFragment.lastQuery.length() == 0) {
            MutableLiveData<String> mutableLiveData = searchFragment.getViewModel().queryLiveData;
            if (!AppUtils.areEqual(AppUtils.unwrapValue(mutableLiveData), "")) {
                mutableLiveData.setValue("");
            }
            FileListBinding fileListBinding = searchFragment.binding;
            if (fileListBinding != null) {
                fileListBinding.emptyView.setVisibility(View.GONE);
                FileListBinding fileListBinding2 = searchFragment.binding;
                if (fileListBinding2 != null) {
                    AppUtils.launchViewJobWithFlag(fileListBinding2.loadingView, false);
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
            } else {
                AppUtils.throwUninitializedProperty("binding");
                throw null;
            }
        }
        // For an empty query this is a no-op, because the block above already stored "".
        MutableLiveData<String> mutableLiveData2 = searchFragment.getViewModel().queryLiveData;
        if (!AppUtils.areEqual(AppUtils.unwrapValue(mutableLiveData2), str)) {
            mutableLiveData2.setValue(str);
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so the clear button hides for blank text such as
        // "   " and shows otherwise.
        this.clearButton.setVisibility(StringUtils.isBlank(str) ? 8 : 0);
        return true;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        AppUtils.checkParameterNotNull(str, "query");
        this.searchView.clearFocus();
        SearchFragment searchFragment = this.fragment;
        StorageDocsViewModel viewModel = searchFragment.getViewModel();
        viewModel.getClass();
        MutableLiveData<SearchQueryState> mutableLiveData = viewModel.searchQueryLiveData;
        SearchQueryState searchQueryState = (SearchQueryState) AppUtils.unwrapValue(mutableLiveData);
        // A new state is posted unless the current one is already active with the same query, so
        // submitting "cat" twice posts once.
        if (!searchQueryState.active || !AppUtils.areEqual(searchQueryState.query, str)) {
            mutableLiveData.setValue(new SearchQueryState(true, str));
        }
        return true;
    }
}
