/*
 * A Runnable that either finishes a file-list load in a StorageDataFragment or starts another
 * asynchronous load, chosen by the int given to the constructor. Id 0 shows either the set already
 * held in the fragment's view model or the captured list, then clears the loading indicator and
 * the swipe-refresh spinner. Any other id hands the captured list to loadFilesAsync with the flag
 * true.
 */
package app.cleaner.ui2;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.KeyedItemSet;
import states.FileListState;
import util.sequence.IterablesKt;

import java.util.ArrayList;
import java.util.Iterator;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;

public final class DeferredListUpdate implements Runnable {
        public final int $r8$classId;
        public final ArrayList $it;
        public final StorageDataFragment this$0;

        public DeferredListUpdate(StorageDataFragment storageDataFragment, ArrayList arrayList, int i) {
            this.$r8$classId = i;
            this.this$0 = storageDataFragment;
            this.$it = arrayList;
        }

        @Override // java.lang.Runnable
        public final void run() {
            KeyedItemSet keyedItemSet;
            switch (this.$r8$classId) {
                case 0:
                    StorageDataFragment storageDataFragment = this.this$0;
                    ArrayList items = this.$it;
                    AppUtils.checkParameterNotNull(storageDataFragment, "this$0");
                    AppUtils.checkParameterNotNull(items, "$fileDirItemRecentDate");
                    FileListState fileListState = (FileListState) storageDataFragment.getViewModel().fileListData.getValue();
                    int i = 0;
                    // i becomes 1 only when the view model already holds a non-null, non-empty
                    // fileSet. A null state, a null set or an empty set all keep 0 and fall
                    // through to the captured items.
                    if (!(fileListState == null || (keyedItemSet = fileListState.fileSet) == null || keyedItemSet.isEmpty())) {
                        i = 1;
                    }
                    if (i != 0) {
                        FileListState currentFileListState = storageDataFragment.getViewModel().currentFileListState();
                        // The set is copied into a new ArrayList, with its capacity taken from
                        // sizeOrDefault, so updateFileList receives a list rather than the set
                        // itself.
                        ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(currentFileListState.fileSet));
                        Iterator<FileItem> it = currentFileListState.fileSet.iterator();
                        while (it.hasNext()) {
                            arrayList.add(it.next());
                        }
                        storageDataFragment.updateFileList(1, arrayList);
                    } else {
                        // Only on this path are the captured items pushed to the view model and
                        // the saved scroll position restored; the other path leaves both
                        // untouched.
                        storageDataFragment.updateFileList(1, items);
                        storageDataFragment.getViewModel().setFileItems(items);
                        Parcelable listState = storageDataFragment.getViewModel().getListState();
                        if (listState != null) {
                            RecyclerView.LayoutManager layoutManager = ((EmptyRecyclerView) storageDataFragment.binding.recyclerViewOthers).getRecyclerView().getLayoutManager();
                            AppUtils.requireNonNullValue(layoutManager);
                            layoutManager.onRestoreInstanceState(listState);
                        }
                    }
                    // The loading view and refresh spinner are cleared after either branch. A null
                    // binding at either read throws through throwUninitializedProperty, so this
                    // must run while the binding is set.
                    ListBinding storageDataBinding = storageDataFragment.binding;
                    if (storageDataBinding != null) {
                        AppUtils.launchViewJobWithFlag(storageDataBinding.loadingView, false);
                        ListBinding storageDataBinding2 = storageDataFragment.binding;
                        if (storageDataBinding2 != null) {
                            storageDataBinding2.swipeRefresh.setRefreshing(false);
                            return;
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                default:
                    StorageDataFragment storageDataFragment2 = this.this$0;
                    ArrayList it2 = this.$it;
                    // Both captured references are checked non-null before the reload starts, as
                    // in the branch above.
                    AppUtils.checkParameterNotNull(storageDataFragment2, "this$0");
                    AppUtils.checkParameterNotNull(it2, "$it");
                    StorageDataFragment.loadFilesAsync(storageDataFragment2, it2, true);
                    return;
            }
        }
    }
