/*
 * A two-argument callback that, for a StorageDataFragment, opens the storage root named by a label
 * and then marks the captured FileItem. Id 0 calls markFileSelected and any other id calls
 * markFileUnselected; both are static helpers on the fragment that take a list built from the
 * item. "Sd Card" opens the root path from FileSizeFormatter.getStorageInfo and "Internal" opens
 * FileOps.getInternalStorage; other labels are ignored.
 */
package app.cleaner.ui2;

import android.content.Context;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.files3.FileOps;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import kotlin.Unit;
import providers.Function2;
import runtime.Lambda;
import support.ConstraintChainHelper;

public final class StorageSourceSwitcher extends Lambda implements Function2 {
        public final int $r8$classId;
        public final StorageDataFragment this$0;
        public final FileItem this$0$1;

        public StorageSourceSwitcher(StorageDataFragment storageDataFragment, FileItem fileItem, int i) {
            super(2);
            this.$r8$classId = i;
            this.this$0 = storageDataFragment;
            this.this$0$1 = fileItem;
        }

        public final void invoke(String it, FileItemList listFile) {
            switch (this.$r8$classId) {
                case 0:
                    // Example: id 0 with "Sd Card" opens the storage info's root path through
                    // openStorageFragment, then passes a list built from the captured item to
                    // markFileSelected. The same open-then-mark order holds in all four branches.
                    if (ConstraintChainHelper.checkArgsAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                        StorageDataFragment storageDataFragment = this.this$0;
                        FileItem fileItem = this.this$0$1;
                        Context requireContext = storageDataFragment.requireContext();
                        AppUtils.checkNotNullNamed(requireContext, "requireContext()");
                        // The root path is read from the storage info obtained with the checked
                        // context. The Internal branch instead gives the context directly to
                        // FileOps.getInternalStorage.
                        AppUtilsKt.openStorageFragment(storageDataFragment, FileSizeFormatter.getStorageInfo(requireContext).getRootPath());
                        StorageDataFragment.markFileSelected(storageDataFragment, app.ext.AppUtils.newDocumentList(fileItem));
                    } else if (AppUtils.areEqual(it, "Internal")) {
                        StorageDataFragment storageDataFragment2 = this.this$0;
                        FileItem fileItem2 = this.this$0$1;
                        Context requireContext2 = storageDataFragment2.requireContext();
                        AppUtils.checkNotNullNamed(requireContext2, "requireContext()");
                        AppUtilsKt.openStorageFragment(storageDataFragment2, FileOps.getInternalStorage(requireContext2));
                        StorageDataFragment.markFileSelected(storageDataFragment2, app.ext.AppUtils.newDocumentList(fileItem2));
                    }
                    return;
                default:
                    // Uses the same label checks as case 0 but ends in markFileUnselected, so
                    // labels other than the two known ones leave navigation and selection
                    // untouched.
                    if (ConstraintChainHelper.checkArgsAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                        StorageDataFragment storageDataFragment3 = this.this$0;
                        FileItem fileItem3 = this.this$0$1;
                        Context requireContext3 = storageDataFragment3.requireContext();
                        AppUtils.checkNotNullNamed(requireContext3, "requireContext()");
                        AppUtilsKt.openStorageFragment(storageDataFragment3, FileSizeFormatter.getStorageInfo(requireContext3).getRootPath());
                        StorageDataFragment.markFileUnselected(storageDataFragment3, app.ext.AppUtils.newDocumentList(fileItem3));
                    } else if (AppUtils.areEqual(it, "Internal")) {
                        StorageDataFragment storageDataFragment4 = this.this$0;
                        FileItem fileItem4 = this.this$0$1;
                        Context requireContext4 = storageDataFragment4.requireContext();
                        AppUtils.checkNotNullNamed(requireContext4, "requireContext()");
                        AppUtilsKt.openStorageFragment(storageDataFragment4, FileOps.getInternalStorage(requireContext4));
                        StorageDataFragment.markFileUnselected(storageDataFragment4, app.ext.AppUtils.newDocumentList(fileItem4));
                    }
                    return;
            }
        }

        @Override // providers.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Casts the arguments to String and FileItemList, throwing ClassCastException on other
            // types, and returns Unit whatever the id.
            Unit unit = Unit.INSTANCE;
            switch (this.$r8$classId) {
                case 0:
                    invoke((String) obj, (FileItemList) obj2);
                    return unit;
                default:
                    invoke((String) obj, (FileItemList) obj2);
                    return unit;
            }
        }
    }
