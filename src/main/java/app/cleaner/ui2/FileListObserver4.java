/*
 * Observer for a StorageDocsFragment whose mode picks one of two reactions. Mode 0 resets the
 * activity title from a string resource, refreshes both action modes and calls the active tab's
 * adapter over its whole range with FileListAdapter.payloadMarker. Any other mode takes the new
 * FileItemList, shows the selection bar only when the list has items, refreshes both action modes
 * and hands the list to the active tab's adapter. Tab 0 always uses getAllFilesAdapter(); any
 * other tab uses currentAdapter, which is skipped when it is null.
 */
package app.cleaner.ui2;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.cleaner.ui.FileListAdapter;
import checks.Checks;
import app.gesture.CommonUtils;
import app.files2.FileItemList;

public final class FileListObserver4 implements androidx.lifecycle.Observer<Object> {
    public final int mode;
    public final StorageDocsFragment fragment;

    public FileListObserver4(int i2, StorageDocsFragment storageDocsFragment) {
        this.mode = i2;
        this.fragment = storageDocsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Holds 0, View.VISIBLE, used when the list is non-empty.
        int shown = 0;
        int mode = this.mode;
        StorageDocsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Mode 0 does not read the emitted value beyond passing it to
                    // CommonUtils.requireNull.
                    CommonUtils.requireNull(obj);
                    int position = StorageDocsFragment.DEFAULT_POSITION;
                    Checks.checkParameterNotNull(fragment, "this$0");
                    String title = fragment.getString(R.string.file_list_title);
                    Checks.checkNotNullNamed(title, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                    fragment.requireActivity().setTitle(title);
                    // Here the overlay mode is updated before the bottom one; the list branch uses
                    // the opposite order.
                    fragment.updateOverlayActionMode();
                    fragment.updateBottomActionMode();
                    // refresh every visible item of the active adapter
                    if (fragment.selectedTab == 0) {
                        FileListAdapter adapter = fragment.getAllFilesAdapter();
                        int count = adapter.a();
                        Object payload = FileListAdapter.payloadMarker;
                        // Called with start 0, the count the adapter reports and the shared
                        // payloadMarker, so the whole range gets the same payload.
                        adapter.a.d(0, count, payload);
                    } else {
                        FileListAdapter adapter = fragment.currentAdapter;
                        // currentAdapter can be null for tabs other than 0, and then no adapter is
                        // called.
                        if (adapter != null) {
                            int count = adapter.a();
                            Object payload = FileListAdapter.payloadMarker;
                            adapter.a.d(0, count, payload);
                        }
                    }
                    return;
                }
            default:
                {
                    // Any value that is not a FileItemList throws ClassCastException here.
                    FileItemList fileItemList = (FileItemList) obj;
                    int position = StorageDocsFragment.DEFAULT_POSITION;
                    Checks.checkParameterNotNull(fragment, "this$0");
                    Checks.checkNotNullNamed(fileItemList, "it");
                    new ArrayList<>().addAll(fileItemList);
                    StorageDocsBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // A list with 3 items gives 0, visible, and an empty list gives 8, View.GONE.
                    int visibility = fileItemList.count() > 0 ? shown : 8;
                    binding.selectionBar.setVisibility(visibility);
                    fragment.updateBottomActionMode();
                    fragment.updateOverlayActionMode();
                    if (fragment.selectedTab == 0) {
                        // Tab 0 always receives the list; for other tabs the update is dropped
                        // when currentAdapter is null.
                        fragment.getAllFilesAdapter().updateFiles(fileItemList);
                    } else {
                        FileListAdapter adapter = fragment.currentAdapter;
                        if (adapter != null) {
                            adapter.updateFiles(fileItemList);
                        }
                    }
                    return;
                }
        }
    }
}
