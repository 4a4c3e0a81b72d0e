/*
 * Handles a storage choice made in FileListFragment: it opens the chosen storage's root, then
 * passes a copy of the adapter's items to a static helper on the fragment. Variant 0 calls
 * FileListFragment.deselectAndRefresh, and any other variant calls
 * FileListFragment.selectAndRefresh. h casts its two arguments to the chosen name and a
 * FileItemList and forwards them to onStorageSelected. The list argument only feeds the k5.c_2.w
 * check.
 */
package app.filebrowser;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;

import app.files2.FileItem;
import app.files2.FileItemList;
import app.files3.FileOps;
import app.util2.AppUtilsKt;
import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import app.ext.q0_2;

public final class ImagesStorageSelector extends kotlin.jvm.internal.Lambda<Object> implements vc.p_2 {
    public final int variant;
    public final FileListFragment this$0;

    public ImagesStorageSelector(FileListFragment fileListFragment, int variant) {
        super(2);
        this.variant = variant;
        this.this$0 = fileListFragment;
    }

    public final void onStorageSelected(String str, FileItemList fileItemList) {
        int variant = this.variant;
        FileListFragment fileListFragment = this.this$0;
        switch (variant) {
            case 0:
                // When k5.c_2.w returns true the SD card path is opened. Failing that, only a name
                // exactly equal to "Internal" opens internal storage, and every other name leaves
                // the fragment untouched.
                if (k5.c_2.w(str, "it", fileItemList, "listFile", str, "Sd Card")) {
                    int selectedTab = FileListFragment.selectedTab;
                    // Resetting happens first, so a detached fragment still gets its view model
                    // reset even though no storage is opened and no helper runs.
                    fileListFragment.getViewModel().reset();
                    // Items are copied one by one into a fresh list, so later changes to
                    // adapter.items don't reach the helper's list.
                    FileItemList newDocumentList = AppUtils.newDocumentList();
                    // Variant 0 iterates adapter.items without a null check and throws
                    // NullPointerException if it is null.
                    Iterator it = fileListFragment.getAdapter().items.iterator();
                    while (it.hasNext()) {
                        newDocumentList.add((FileItem) it.next());
                    }
                    FragmentActivity activity = fileListFragment.getActivity();
                    if (activity != null) {
                        // The SD card root comes from
                        // FileSizeFormatter.storageOf(activity).getPath().
                        AppUtilsKt.openStorageFragment(fileListFragment, FileSizeFormatter.storageOf(activity).getPath());
                        FileListFragment.deselectAndRefresh(fileListFragment, newDocumentList);
                    }
                } else if (q0_2.b(str, "Internal")) {
                    int selectedTab2 = FileListFragment.selectedTab;
                    fileListFragment.getViewModel().reset();
                    FileItemList newDocumentList2 = AppUtils.newDocumentList();
                    Iterator it2 = fileListFragment.getAdapter().items.iterator();
                    while (it2.hasNext()) {
                        newDocumentList2.add((FileItem) it2.next());
                    }
                    FragmentActivity activity2 = fileListFragment.getActivity();
                    if (activity2 != null) {
                        // Internal storage is resolved through FileOps.getInternalPath with the
                        // same activity that was null-checked above.
                        AppUtilsKt.openStorageFragment(fileListFragment, FileOps.getInternalPath(activity2));
                        FileListFragment.deselectAndRefresh(fileListFragment, newDocumentList2);
                    }
                }
                return;
            default:
                if (k5.c_2.w(str, "it", fileItemList, "listFile", str, "Sd Card")) {
                    int selectedTab3 = FileListFragment.selectedTab;
                    fileListFragment.getViewModel().reset();
                    FileItemList newDocumentList3 = AppUtils.newDocumentList();
                    Iterable iterable = fileListFragment.getAdapter().items;
                    // A null adapter.items is allowed here; the helper then gets the fresh list
                    // with nothing added.
                    if (iterable != null) {
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            newDocumentList3.add((FileItem) it3.next());
                        }
                    }
                    FragmentActivity activity3 = fileListFragment.getActivity();
                    if (activity3 != null) {
                        AppUtilsKt.openStorageFragment(fileListFragment, FileSizeFormatter.storageOf(activity3).getPath());
                        FileListFragment.selectAndRefresh(fileListFragment, newDocumentList3);
                    }
                } else if (q0_2.b(str, "Internal")) {
                    int selectedTab4 = FileListFragment.selectedTab;
                    fileListFragment.getViewModel().reset();
                    FileItemList newDocumentList4 = AppUtils.newDocumentList();
                    Iterable iterable2 = fileListFragment.getAdapter().items;
                    if (iterable2 != null) {
                        Iterator it4 = iterable2.iterator();
                        while (it4.hasNext()) {
                            newDocumentList4.add((FileItem) it4.next());
                        }
                    }
                    FragmentActivity activity4 = fileListFragment.getActivity();
                    if (activity4 != null) {
                        AppUtilsKt.openStorageFragment(fileListFragment, FileOps.getInternalPath(activity4));
                        FileListFragment.selectAndRefresh(fileListFragment, newDocumentList4);
                    }
                }
                return;
        }
    }

    /**
     * A wrong argument type fails the String or FileItemList cast before any work starts.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        kc.l_2 unit = kc.l_2.a;
        switch (this.variant) {
            case 0:
                onStorageSelected((String) obj, (FileItemList) obj2);
                return unit;
            default:
                onStorageSelected((String) obj, (FileItemList) obj2);
                return unit;
        }
    }
}
