/*
 * Reacts to LiveData updates for a SearchFragment, with the kind number choosing how the delivered
 * value is handled. The value can be a signal that only refreshes the title, the action bars and
 * the visible rows, a new FileItemList for the adapter, new SortOptions whose comparator the
 * adapter sorts by, or a FileLoadState that drives the whole list screen. The load-state branch
 * sets the refresh spinner and the progress, empty and footer views from the state type and from
 * whether its data is non-empty, and shows any error. It then builds the displayed list from the
 * view model's filesLiveData, removing duplicate paths and, unless showing hidden files is on,
 * hidden entries. It also refills the fragment's extraFiles and fileItems from the state's own
 * data and restores the saved scroll position after a success.
 */
package app.cleaner.ui2;

import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import adapters.BinSearchMatchAdapter;
import app.ext.AppUtils;
import kotlin.text.StringsKt;
import logging.Logger;
import logging.LoggerHolder;
import model.ErrorState;
import app.files2.FileItem;
import app.files2.FileItemList;
import model.FileLoadState;
import app.files2.LoadingState;
import model.SuccessState;
import myfiles.filemanager.fileexplorer.cleaner.R;
import search.SearchQueryState;
import search.SortOptions;
import app.settings.AppPreferences;
import settings.PreferenceStore;
import app.gesture.CommonUtils;
import app.util2.AppUtilsKt;

public final class FileListObserver implements Observer {
    /**
     * 0, 1 and 2 select their own branch in onChanged; any other value treats the update as a
     * FileLoadState.
     */
    public final int kind;
    public final SearchFragment fragment;

    public FileListObserver(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                CommonUtils.requireNull(obj);
                int i = SearchFragment.requestCode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                String title = fragment.getString(R.string.file_list_title);
                AppUtils.checkNotNullNamed(title, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                fragment.requireActivity().setTitle(title);
                fragment.updateOverlayActions();
                fragment.updateBottomActions();
                BinSearchMatchAdapter adapter = fragment.getAdapter();
                // Notifies every row, from 0 to the current item count, with PAYLOAD_TOKEN as the
                // payload, so the adapter can rebind them partially instead of redrawing each row
                // in full.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), BinSearchMatchAdapter.PAYLOAD_TOKEN);
                return;
            }
            case 1: {
                FileItemList fileItemList = (FileItemList) obj;
                int i = SearchFragment.requestCode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkNotNullNamed(fileItemList, "it");
                fragment.updateBottomActions();
                fragment.updateOverlayActions();
                fragment.getAdapter().updateFiles(fileItemList);
                return;
            }
            case 2: {
                SortOptions sortOptions = (SortOptions) obj;
                int i = SearchFragment.requestCode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Logger logger = LoggerHolder.logger;
                logger.log(new Object[0]);
                AppUtils.checkNotNullNamed(sortOptions, "it");
                // The adapter is only handed the comparator here; how and when it re-sorts depends
                // on setComparator.
                fragment.getAdapter().setComparator(sortOptions.getComparator());
                return;
            }
            default: {
                FileLoadState fileLoadState = (FileLoadState) obj;
                int i = SearchFragment.requestCode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkNotNullNamed(fileLoadState, "it");
                // Both fragment lists are emptied at the start of every load-state update and
                // refilled further down only when the state carries a non-null data list, so an
                // error or loading state without data leaves them empty.
                ArrayList extraFiles = fragment.extraFiles;
                extraFiles.clear();
                ArrayList fileItems = fragment.fileItems;
                fileItems.clear();
                List list = (List) fileLoadState.getData();
                SearchQueryState searchQueryState = fragment.getViewModel().getQueryState();
                // These log lines only report which state arrived; a LoadingState while the query
                // is still loading falls through to the last message.
                boolean z = fileLoadState instanceof ErrorState;
                boolean isLoading = searchQueryState.isLoading;
                if (z) {
                    Log.e("FileListFragment", "found Error");
                } else if ((fileLoadState instanceof LoadingState) && !isLoading) {
                    Log.e("FileListFragment", "found Loading");
                } else {
                    Log.e("FileListFragment", "found No Of Files->");
                }
                Collection collection = (Collection) list;
                boolean hasFiles = collection != null && !collection.isEmpty();
                FileListBinding binding = fragment.binding;
                if (binding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The spinner turns on only for a LoadingState that already has files or whose
                // query is loading; for example, a LoadingState with an empty list and isLoading
                // false leaves it off.
                binding.refreshLayout.setRefreshing((fileLoadState instanceof LoadingState) && (hasFiles || isLoading));
                binding = fragment.binding;
                if (binding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The progress view shows only for LoadingState, and is turned off further down
                // once filesLiveData has a value.
                AppUtils.launchViewJobWithFlag(binding.progressView, fileLoadState instanceof LoadingState);
                binding = fragment.binding;
                if (binding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The empty view shows only when the state is an ErrorState and its data is null
                // or empty.
                AppUtils.launchViewJobWithFlag(binding.emptyView, z && !hasFiles);
                ErrorState errorState;
                if (z) {
                    errorState = (ErrorState) fileLoadState;
                } else {
                    errorState = null;
                }
                Throwable error;
                if (errorState != null) {
                    error = errorState.error;
                } else {
                    error = null;
                }
                if (error != null) {
                    error.printStackTrace();
                    String message = error.toString();
                    // With files already on screen the error goes to a toast, so the list stays
                    // visible; with no files, its text is written into the empty view shown above.
                    if (hasFiles) {
                        AppUtilsKt.showToast(fragment, message);
                    } else {
                        Log.e("FileListFragment", "found Error->" + message);
                        binding = fragment.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.emptyView.setText(message);
                    }
                }
                binding = fragment.binding;
                if (binding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                boolean isSuccess = fileLoadState instanceof SuccessState;
                // The footer is first shown for a SuccessState with no data; this can be
                // overridden below when no query is active.
                AppUtils.launchViewJobWithFlag(binding.footerView, isSuccess && !hasFiles);
                if (list != null) {
                    // The displayed list comes from the view model's filesLiveData rather than
                    // from this state's data; if that LiveData has no value yet, nothing is
                    // submitted and the progress view stays as set above.
                    List files = (List) fragment.getViewModel().getFilesLiveData().getValue();
                    if (files != null) {
                        Logger logger = LoggerHolder.logger;
                        list.size();
                        files.toString();
                        logger.log(new Object[0]);
                        // Keep only the first item for each path
                        HashSet hashSet = new HashSet();
                        ArrayList uniqueFiles = new ArrayList();
                        for (Object item : files) {
                            // HashSet.add returns false for a path already seen, so of two items
                            // both at /sdcard/a.txt only the first reaches uniqueFiles, and the
                            // original order is kept.
                            if (hashSet.add(((FileItem) item).path)) {
                                uniqueFiles.add(item);
                            }
                        }
                        PreferenceStore preferenceStore = AppPreferences.INSTANCE;
                        if (!((Boolean) AppUtils.unwrapValue(AppPreferences.showHiddenFiles))) {
                            // Drop hidden files and anything inside a dot-folder
                            ArrayList visibleFiles = new ArrayList();
                            for (Object item : uniqueFiles) {
                                FileItem fileItem = (FileItem) item;
                                boolean hidden;
                                if (fileItem.isHidden) {
                                    hidden = true;
                                } else {
                                    String fileName = AppUtilsKt.getFileName(new File(fileItem.path));
                                    // An item counts as hidden when its flag is set, its name
                                    // starts with a dot, or its path contains /.; for example,
                                    // /sdcard/.thumbs/a.jpg is dropped by the last rule even
                                    // though a.jpg itself has no leading dot.
                                    if (!(fileName != null && StringsKt.startsWith(fileName, ".", false)) && !StringsKt.contains(fileItem.path, "/.", false)) {
                                        hidden = false;
                                    } else {
                                        hidden = true;
                                    }
                                }
                                if (!hidden) {
                                    visibleFiles.add(item);
                                }
                            }
                            uniqueFiles = visibleFiles;
                        }
                        binding = fragment.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // Once filesLiveData has a value, the progress view is switched off
                        // whatever the state type.
                        AppUtils.launchViewJobWithFlag(binding.progressView, false);
                        // A non-empty lastQuery is passed on to submitFiles; with an empty query,
                        // null is passed instead and the footer is also reset from the filtered
                        // list.
                        if (fragment.lastQuery.length() > 0) {
                            fragment.getAdapter().submitFiles(uniqueFiles, fragment.getViewModel().getQueryState().isLoading, fragment.lastQuery, true);
                        } else {
                            fragment.getAdapter().submitFiles(uniqueFiles, fragment.getViewModel().getQueryState().isLoading, null, true);
                            binding = fragment.binding;
                            if (binding == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            // 0 is View.VISIBLE and 8 is View.GONE, so the footer shows exactly
                            // when filtering left no files, for example when showing hidden files
                            // is off and every item is a dot-file.
                            binding.footerView.setVisibility(uniqueFiles.isEmpty() ? 0 : 8);
                        }
                    }
                    binding = fragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The list itself is hidden (8, View.GONE) while lastQuery is the empty string
                    // and shown (0, View.VISIBLE) otherwise.
                    binding.recyclerView.setVisibility(AppUtils.areEqual(fragment.lastQuery, "") ? 8 : 0);
                    Collection loadedFiles = (Collection) list;
                    // The fragment's two lists receive the state's full data, not the
                    // de-duplicated and filtered list given to the adapter.
                    extraFiles.addAll(loadedFiles);
                    fileItems.addAll(loadedFiles);
                } else {
                    // A state with null data clears the adapter instead.
                    fragment.getAdapter().clearList();
                }
                if (isSuccess) {
                    Log.e("FileListFragment", "found Files Success");
                    // Restoring the layout manager state after a success puts the list back at its
                    // saved scroll position; nothing is restored while loading or on error.
                    Parcelable parcelable = fragment.getViewModel().getListState();
                    if (parcelable != null) {
                        binding = fragment.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                        AppUtils.requireNonNullValue(layoutManager);
                        layoutManager.onRestoreInstanceState(parcelable);
                    }
                }
                return;
            }
        }
    }
}
