/*
 * Receives LiveData updates for the file list screen and routes each one by the variant fixed when
 * the observer was built. Variant 0 retitles the screen and redraws every row, 1 reacts to a
 * selection string, 2 to breadcrumb data, 3 to the selected-files list, 4 to copy/move state, 5 to
 * sort options, 6 to a file load result, and any other variant to a Boolean. Every branch but
 * variant 0 casts the untyped value to one type, so an instance must only observe a source of that
 * type. The branches act through the owning FileListFragment, refreshing its action modes, its
 * adapter and views in its binding. The binding must be set before any branch that reads it runs,
 * or an uninitialized-property error is thrown.
 */
package app.cleaner.ui2;

import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.ui.SelectableFileAdapter;
import app.ext.AppUtils;
import app.files2.ErrorState;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.files2.FileResult;
import app.files2.LoadingState;
import app.files2.SuccessState;
import app.gesture.CommonUtils;
import app.util2.AppUtilsKt;
import helpers.ConstraintChainHelper;
import logging.Logger2;
import app.breadcrumb.BreadcrumbData;
import state.CopyMoveState;
import app.search.SearchState;
import app.sort.SortOptions;

import java.util.Collection;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class FileListFragmentObserver implements Observer<Object> {

    /**
     * Chooses the onChanged branch; it never changes after construction, so one instance serves
     * one kind of LiveData value.
     */
    public final int variant;
    /**
     * Fragment whose views, adapter and view model every branch updates.
     */
    public final FileListFragment owner;

    public FileListFragmentObserver(FileListFragment fileListFragment, int variant) {
       this.variant = variant;
        owner = fileListFragment;
    }

    @Override
    public final void onChanged(Object obj){
        // Each case ends in break, so exactly one branch runs per emitted value.
        switch (variant){
            case 0: {
                CommonUtils.requireNull(obj);
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                Logger2.log(new Object[0]);
                // The title comes from a fixed string resource, whatever value was emitted.
                String title = owner.getString(R.string.file_list_title);
                AppUtils.checkNotNullNamed(title, "if (pickOptions == null)…itleRes, count)\n        }");
                Log.e("ContentValues", "onPickOptionsChanged: " + title);
                owner.requireActivity().setTitle(title);
                // All three action modes are refreshed because a title change can come with a
                // different set of available actions.
                owner.updateOverlayActionMode();
                owner.updateBottomActionMode();
                owner.updateCopyMoveActionMode();
                SelectableFileAdapter adapter = owner.getAdapter();
                int itemCount = adapter.getItemCount();
                Object payload = SelectableFileAdapter.PAYLOAD_TOKEN;
                // Covers rows 0 through itemCount - 1 and passes the adapter's payload token, so
                // RecyclerView calls the partial onBindViewHolder overload with that payload
                // rather than a full rebind; an empty adapter gives a range of 0 rows.
                adapter.notifyItemRangeChanged(0, itemCount, payload);
            }
            break;
            case 1: {
                String selection = (String) obj;
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                // The string is only null-checked; its content does not affect which action modes
                // are refreshed, and the copy/move mode is left alone.
                AppUtils.checkNotNullNamed(selection, "it");
                owner.updateOverlayActionMode();
                owner.updateBottomActionMode();
            }
            break;
            case 2: {
                BreadcrumbData breadcrumbData = (BreadcrumbData) obj;
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                Logger2.log(new Object[0]);
                var binding = owner.binding;
                if (binding != null) {
                    AppUtils.checkNotNullNamed(breadcrumbData, "it");
                    // The breadcrumb view gets the new data only while the binding exists;
                    // otherwise the branch throws before touching any view.
                    binding.breadcrumbs.setData(breadcrumbData);
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            break;
            case 3: {
                FileItemList filesList = (FileItemList) obj;
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                Logger2.log(new Object[0]);
                // This count is used only for the log line below; the visibility decision counts
                // the list again.
                int selectedCount = filesList.count();
                Log.e("ContentValues", "selectedFilesLiveData: navigateselectedFilesLiveDataUp->" + selectedCount);
                owner.updateBottomActionMode();
                owner.updateOverlayActionMode();
                var binding = owner.binding;
                if (binding != null) {
                    byte hasSelection;
                    int count = filesList.count();
                    // A count of 0 or less gives hasSelection 0. For example, 3 selected files
                    // give 1 and therefore visibility 0 (View.VISIBLE), while 0 files give 8
                    // (View.GONE) and hide the bottom bar.
                    if (count <= 0) {
                        hasSelection = 0;
                    } else {
                        hasSelection = 1;
                    }
                    byte visibility;
                    if (hasSelection != 0) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    binding.bottomBar.setVisibility(visibility);
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The adapter is handed the same list after the bar visibility is set, so the list
                // and the bar reflect the same selection.
                owner.getAdapter().updateFiles(filesList);
            }
            break;
            case 4: {
                CopyMoveState copyMoveState = (CopyMoveState) obj;
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                AppUtils.checkNotNullNamed(copyMoveState, "it");
                owner.updateCopyMoveActionMode();
            }
            break;
            case 5: {
                SortOptions sortOrder = (SortOptions) obj;
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                Logger2.log(new Object[0]);
                AppUtils.checkNotNullNamed(sortOrder, "it");
                var adapter = owner.getAdapter();
                // Changing the sort options replaces only the adapter's comparator; the file data
                // itself is not reloaded here.
                adapter.setComparator(sortOrder.getComparator());
            }
            break;
            case 6: {
                FileResult result = (FileResult) obj;
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                // size of files count (total files inside the directory)
                List files = (List) result.getValue();
                if (files != null) {
                    files.size();
                }
                Logger2.log(new Object[0]);
                // Can be null when a loading or error result carries no list; every later use
                // checks for null except the subtitle block.
                List fileList = (List) result.getValue();
                SearchState queryState = owner.getViewModel().getState();
                boolean isError = result instanceof ErrorState;
                // Whether a search is active decides between the pull-to-refresh spinner and the
                // full progress bar further down.
                boolean active = queryState.active;
                // Error results, and loading results while no search is active, only log here;
                // every other result goes on to count the entries.
                if (isError) {
                    Log.e("FileListFragment", "found Error");
                } else if (result instanceof LoadingState && !active) {
                    Log.e("FileListFragment", "found Loading");
                } else {
                    // On this path the result must carry a list, so a null value here is treated
                    // as an error rather than an empty directory.
                    AppUtils.requireNonNullValue(fileList);
                    int directoryCount = 0;
                    if (!fileList.isEmpty()) {
                        for (FileItem fileItem : (Iterable<FileItem>) fileList) {
                            // The counter can only become negative by wrapping past
                            // Integer.MAX_VALUE, which raises ArithmeticException instead of
                            // giving a wrong count.
                            if (fileItem.isDirectory && ++directoryCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // For example, 10 entries of which 3 are directories give fileCount 7.
                    int fileCount = fileList.size() - directoryCount;
                    String dirText;
                    // Each part is a plural string built only when its count is above zero, so a
                    // list of only files has no directory part.
                    if (directoryCount > 0) {
                        dirText = AppUtilsKt.getQuantityString2(owner, R.plurals.file_list_subtitle_directory_count_format, directoryCount, directoryCount);
                    } else {
                        dirText = null;
                    }
                    String subtitle;
                    if (fileCount > 0) {
                        // total No of files from the File list
                        subtitle = AppUtilsKt.getQuantityString2(owner, R.plurals.file_list_subtitle_file_count_format, fileCount, fileCount);
                    } else {
                        subtitle = null;
                    }
                    // With both parts present they are joined with the separator resource. With
                    // only the directory part, dirText stays as it is. With only the file part,
                    // that part is used. With neither, the empty string resource is used.
                    if (dirText != null && dirText.length() != 0 && subtitle != null && subtitle.length() != 0) {
                        dirText = ConstraintChainHelper.join(dirText, owner.getString(R.string.file_list_subtitle_separator), subtitle);
                    } else if (dirText == null || dirText.length() == 0) {
                        if (subtitle != null && subtitle.length() != 0) {
                            dirText = subtitle;
                        } else {
                            dirText = owner.getString(R.string.empty);
                            AppUtils.checkNotNullNamed(dirText, "getString(R.string.empty)");
                        }
                    }
                    // The built subtitle is written only to the log; no view receives it in this
                    // branch.
                    Log.e("FileListFragment", "found No Of Files->" + dirText);
                }
                Collection collection = (Collection) fileList;
                // True only for a non-null, non-empty list; the view flags below depend on it.
                boolean hasFiles = collection != null && !collection.isEmpty();
                var binding = owner.binding;
                boolean isLoading = result instanceof LoadingState;
                if (binding != null) {
                    // Refreshing runs only while loading with files already shown or with a search
                    // active. For example, reloading a directory that already lists 5 files uses
                    // this spinner rather than the full progress bar.
                    binding.swipeRefresh.setRefreshing(isLoading && (hasFiles || active));
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                binding = owner.binding;
                if (binding != null) {
                    // This flag is true only when loading with nothing shown and no active search,
                    // so it is never true together with the refreshing flag above.
                    AppUtils.launchViewJobWithFlag(binding.progressBar, isLoading && !hasFiles && !active);
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }

                // for the error handling
                binding = owner.binding;
                if (binding != null) {
                    // The empty-text flag is set only for an error with no files to show.
                    AppUtils.launchViewJobWithFlag(binding.emptyText, isError && !hasFiles);
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ErrorState errorState = null;
                // Only an ErrorState carries an error, so every other result leaves error null and
                // skips the reporting below.
                if (isError) {
                    errorState = (ErrorState) result;
                }
                Throwable error = null;
                if (errorState != null) {
                    error = errorState.error;
                }
                if (error != null) {
                    error.printStackTrace();
                    String message = error.toString();
                    // When files are on screen the error goes to a toast so the list stays
                    // visible; otherwise the message replaces the text in emptyText.
                    if (hasFiles) {
                        AppUtilsKt.showToastFragment(owner, message);
                    } else {
                        Log.e("FileListFragment", "found Error->" + message);
                        binding = owner.binding;
                        if (binding != null) {
                            binding.emptyText.setText(message);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
                binding = owner.binding;
                boolean isSuccess = result instanceof SuccessState;
                if (binding != null) {
                    // The info text flag is true only for a successful load that returned no
                    // files.
                    AppUtils.launchViewJobWithFlag(binding.infoText, isSuccess && !hasFiles);
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                if (fileList != null) {
                    // list of files found in the directory
                    owner.hasPendingUpdate = true;
                    Log.e("FileListFragment", "found Files");
                    owner.updateAdapterFileList();
                } else {
                    var adapter = owner.getAdapter();
                    adapter.clearList();
                }
                // The layout state is restored only on success, after the list update above, so
                // the saved scroll position applies to the new items.
                if (isSuccess) {
                    Log.e("FileListFragment", "found Files Success");
                    Parcelable layoutState = owner.getViewModel().getLayoutState();
                    if (layoutState != null) {
                        binding = owner.binding;
                        if (binding != null) {
                            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                            // The RecyclerView must already have a layout manager; a missing one
                            // is treated as an error here.
                            AppUtils.requireNonNullValue(layoutManager);
                            layoutManager.onRestoreInstanceState(layoutState);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
            }
            break;
            default: {
                Boolean selection = (Boolean) obj;
                int i = FileListFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(owner, "this$0");
                Logger2.log(new Object[0]);
                AppUtils.checkNotNullNamed(selection, "it");
                // The Boolean's value is read but does not choose a path; any emission rebuilds
                // the adapter list.
                selection.booleanValue();
                owner.updateAdapterFileList();
            }
        }
    }
}
