/*
 * Reacts to a storage choice made from FileBrowserFragment by opening that storage's root path. It
 * then passes a snapshot of the adapter's items to the fragment. h takes the chosen name and a
 * FileItemList, casts them and calls onStorageSelected. Variant 0 ends with
 * FileBrowserFragment.unhideFile and any other variant with FileBrowserFragment.hideFile. Variant
 * 0 also assumes adapter.items is non-null, while the others skip the copy when it is null.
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

public final class HomeStorageSelector extends kotlin.jvm.internal.Lambda<Object> implements vc.p_2 {
    public final int variant;
    public final FileBrowserFragment this$0;

    public HomeStorageSelector(FileBrowserFragment fileBrowserFragment, int variant) {
        super(2);
        this.variant = variant;
        this.this$0 = fileBrowserFragment;
    }

    /**
     * The FileItemList argument reaches only the k5.c_2.w call; the snapshot comes from
     * adapter.items.
     */
    public final void onStorageSelected(String str, FileItemList fileItemList) {
        int variant = this.variant;
        FileBrowserFragment fileBrowserFragment = this.this$0;
        switch (variant) {
            case 0:
                // The SD card branch runs when k5.c_2.w returns true. Otherwise only the exact
                // name "Internal" is acted on, and any other name does nothing.
                if (k5.c_2.w(str, "it", fileItemList, "listFile", str, "Sd Card")) {
                    int initialValue = FileBrowserFragment.INITIAL_VALUE;
                    // The view model is reset before the activity check. It is therefore reset
                    // even when the fragment turns out to be detached and no storage opens.
                    fileBrowserFragment.getViewModel().reset();
                    // The snapshot is a separate list, so later changes to adapter.items don't
                    // change what hideFile or unhideFile receives.
                    FileItemList newDocumentList = AppUtils.newDocumentList();
                    Iterator it = fileBrowserFragment.getAdapter().items.iterator();
                    while (it.hasNext()) {
                        newDocumentList.add((FileItem) it.next());
                    }
                    FragmentActivity activity = fileBrowserFragment.getActivity();
                    if (activity != null) {
                        // The SD card path comes from FileSizeFormatter.storageOf and the internal
                        // path from FileOps.getInternalPath. Both open through
                        // AppUtilsKt.openStorageFragment before the snapshot is handed on.
                        AppUtilsKt.openStorageFragment(fileBrowserFragment, FileSizeFormatter.storageOf(activity).getPath());
                        FileBrowserFragment.unhideFile(fileBrowserFragment, newDocumentList);
                    }
                } else if (q0_2.b(str, "Internal")) {
                    int initialValue2 = FileBrowserFragment.INITIAL_VALUE;
                    fileBrowserFragment.getViewModel().reset();
                    FileItemList newDocumentList2 = AppUtils.newDocumentList();
                    Iterator it2 = fileBrowserFragment.getAdapter().items.iterator();
                    while (it2.hasNext()) {
                        newDocumentList2.add((FileItem) it2.next());
                    }
                    FragmentActivity activity2 = fileBrowserFragment.getActivity();
                    if (activity2 != null) {
                        AppUtilsKt.openStorageFragment(fileBrowserFragment, FileOps.getInternalPath(activity2));
                        FileBrowserFragment.unhideFile(fileBrowserFragment, newDocumentList2);
                    }
                }
                return;
            default:
                if (k5.c_2.w(str, "it", fileItemList, "listFile", str, "Sd Card")) {
                    int initialValue3 = FileBrowserFragment.INITIAL_VALUE;
                    fileBrowserFragment.getViewModel().reset();
                    FileItemList newDocumentList3 = AppUtils.newDocumentList();
                    Iterable iterable = fileBrowserFragment.getAdapter().items;
                    // This variant tolerates a null adapter.items and then hands on the list from
                    // AppUtils.newDocumentList with nothing added.
                    if (iterable != null) {
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            newDocumentList3.add((FileItem) it3.next());
                        }
                    }
                    FragmentActivity activity3 = fileBrowserFragment.getActivity();
                    if (activity3 != null) {
                        AppUtilsKt.openStorageFragment(fileBrowserFragment, FileSizeFormatter.storageOf(activity3).getPath());
                        FileBrowserFragment.hideFile(fileBrowserFragment, newDocumentList3);
                    }
                } else if (q0_2.b(str, "Internal")) {
                    int initialValue4 = FileBrowserFragment.INITIAL_VALUE;
                    fileBrowserFragment.getViewModel().reset();
                    FileItemList newDocumentList4 = AppUtils.newDocumentList();
                    Iterable iterable2 = fileBrowserFragment.getAdapter().items;
                    if (iterable2 != null) {
                        Iterator it4 = iterable2.iterator();
                        while (it4.hasNext()) {
                            newDocumentList4.add((FileItem) it4.next());
                        }
                    }
                    FragmentActivity activity4 = fileBrowserFragment.getActivity();
                    if (activity4 != null) {
                        AppUtilsKt.openStorageFragment(fileBrowserFragment, FileOps.getInternalPath(activity4));
                        FileBrowserFragment.hideFile(fileBrowserFragment, newDocumentList4);
                    }
                }
                return;
        }
    }

    /**
     * The first argument must be a String and the second a FileItemList, or the casts throw.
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
