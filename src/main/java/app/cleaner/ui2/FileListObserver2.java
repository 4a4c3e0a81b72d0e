/*
 * Observes three kinds of LiveData for StorageDataFragment, and the type picks how each update is
 * applied. Type 0 expects a null value. It refreshes the title, action mode and toolbar, then
 * sends PAYLOAD_LOCK over the full item range of the adapter for the current tab. Type 1 takes a
 * FileItemList selection. It shows the selection layout when anything is selected and passes the
 * selection to the current tab's adapter. Any other type takes a LoadState and drives the refresh
 * spinner, error text, empty view, adapter clearing and scroll-state restore. Tab 0 uses
 * getAdapter and any other tab uses getAdapterOthers.
 */
package app.cleaner.ui2;

import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import app.cleaner.ui.RecentFilesAdapter;
import app.gesture.CommonUtils;
import app.ext.AppUtils;
import files.ErrorState;
import app.files2.FileItemList;
import files.LoadState;
import app.files2.LoadingState;
import files.SuccessState;
import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.R;

public final class FileListObserver2 implements Observer {
    public final int type;
    public final StorageDataFragment fragment;

    public FileListObserver2(StorageDataFragment storageDataFragment, int type) {
        this.type = type;
        this.fragment = storageDataFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int observerType = this.type;
        boolean hasSelection = true;
        StorageDataFragment storageDataFragment = this.fragment;
        switch (observerType) {
            case 0:
                // This mode carries no value, so the incoming object is required to be null.
                CommonUtils.requireNull(obj);
                int tabIndex = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(storageDataFragment, "this$0");
                String string = storageDataFragment.getString(R.string.file_list_title);
                AppUtils.checkNotNullNamed(string, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                storageDataFragment.requireActivity().setTitle(string);
                storageDataFragment.updateOverlayActionMode();
                storageDataFragment.updateToolbar();
                if (storageDataFragment.tabPosition == 0) {
                    RecentFilesAdapter adapter = storageDataFragment.getAdapter();
                    int itemCount = adapter.getItemCount();
                    Object payload = RecentFilesAdapter.PAYLOAD_LOCK;
                    // The whole range from 0 to the item count is sent with PAYLOAD_LOCK to the
                    // main-tab adapter.
                    adapter.a.d(0, itemCount, payload);
                    return;
                }
                RecentFilesAdapter adapterOthers = storageDataFragment.getAdapterOthers();
                int itemCountOthers = adapterOthers.getItemCount();
                Object payloadOthers = RecentFilesAdapter.PAYLOAD_LOCK;
                adapterOthers.a.d(0, itemCountOthers, payloadOthers);
                return;
            case 1:
                FileItemList fileItemList = (FileItemList) obj;
                int selectionTabIndex = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(storageDataFragment, "this$0");
                AppUtils.checkNotNullNamed(fileItemList, "it");
                FileListBinding2 fileListBinding2 = storageDataFragment.binding;
                if (fileListBinding2 != null) {
                    // A count of 0 or less clears hasSelection, which hides the selection layout
                    // (8); one or more items shows it (0).
                    if (fileItemList.getCount() <= 0) {
                        hasSelection = false;
                    }
                    fileListBinding2.selectionLayout.setVisibility(!hasSelection ? 8 : 0);
                    storageDataFragment.updateToolbar();
                    storageDataFragment.updateOverlayActionMode();
                    if (storageDataFragment.tabPosition == 0) {
                        storageDataFragment.getAdapter().updateSelection(fileItemList);
                        return;
                    }
                    storageDataFragment.getAdapterOthers().updateSelection(fileItemList);
                    return;
                }
                AppUtils.throwUninitializedProperty("binding");
                throw null;
            default:
                LoadState loadState = (LoadState) obj;
                int stateTabIndex = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(storageDataFragment, "this$0");
                AppUtils.checkNotNullNamed(loadState, "it");
                List files = (List) loadState.getData();
                boolean searchActive = storageDataFragment.getViewModel().getSearchState().active;
                boolean isError = loadState instanceof ErrorState;
                if (isError) {
                    Log.e("FileListFragment", "found Error");
                } else if (!(loadState instanceof LoadingState) || searchActive) {
                    Log.e("FileListFragment", "found No Of Files->");
                } else {
                    Log.e("FileListFragment", "found Loading");
                }
                // Null data and an empty list both count as having no files.
                boolean hasFiles = !(files == null || files.isEmpty());
                FileListBinding2 refreshBinding = storageDataFragment.binding;
                if (refreshBinding != null) {
                    // The spinner shows only while loading with data already present or a search
                    // active. For example, a first load with no files and no search shows no
                    // spinner.
                    refreshBinding.swipeRefreshLayout.setRefreshing((loadState instanceof LoadingState) && (hasFiles || searchActive));
                    FileListBinding2 containerBinding = storageDataFragment.binding;
                    if (containerBinding != null) {
                        AppUtils.launchViewJobWithFlag(containerBinding.listContainer, true);
                        FileListBinding2 errorBinding = storageDataFragment.binding;
                        if (errorBinding != null) {
                            // The error text shows only for an error with no files; when files are
                            // present the error goes to a toast instead (below), so the list stays
                            // visible.
                            AppUtils.launchViewJobWithFlag(errorBinding.errorText, isError && !hasFiles);
                            ErrorState errorState = isError ? (ErrorState) loadState : null;
                            Throwable error = errorState != null ? errorState.error : null;
                            if (error != null) {
                                error.printStackTrace();
                                String errorMessage = error.toString();
                                if (hasFiles) {
                                    AppUtilsKt.showToastFragment(storageDataFragment, errorMessage);
                                } else {
                                    Log.e("FileListFragment", "found Error->" + errorMessage);
                                    FileListBinding2 errorTextBinding = storageDataFragment.binding;
                                    if (errorTextBinding != null) {
                                        errorTextBinding.errorText.setText(errorMessage);
                                    } else {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                }
                            }
                            FileListBinding2 emptyBinding = storageDataFragment.binding;
                            if (emptyBinding != null) {
                                // The empty view needs both no files and a SuccessState, so a
                                // loading or error state with no files never shows it.
                                AppUtils.launchViewJobWithFlag(emptyBinding.emptyView, !hasFiles && (loadState instanceof SuccessState));
                                // Only null data clears both adapters; an empty list leaves them
                                // unchanged.
                                if (files == null) {
                                    storageDataFragment.getAdapterOthers().clearItems();
                                    storageDataFragment.getAdapter().clearItems();
                                }
                                if (loadState instanceof SuccessState) {
                                    Log.e("FileListFragment", "found Files Success");
                                    // On success, a list state saved in the view model is given
                                    // back to the RecyclerView's layout manager, so the scroll
                                    // position survives a reload; when nothing is saved, the
                                    // position is left alone.
                                    Parcelable listState = storageDataFragment.getViewModel().getListState();
                                    if (listState != null) {
                                        FileListBinding2 recyclerBinding = storageDataFragment.binding;
                                        if (recyclerBinding != null) {
                                            RecyclerView.LayoutManager layoutManager = recyclerBinding.fastScrollView.getRecyclerView().getLayoutManager();
                                            AppUtils.requireNonNullValue(layoutManager);
                                            layoutManager.onRestoreInstanceState(listState);
                                            return;
                                        }
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    return;
                                }
                                return;
                            }
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                AppUtils.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
