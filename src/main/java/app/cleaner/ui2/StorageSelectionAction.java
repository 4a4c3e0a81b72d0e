/*
 * A two-argument callback that applies a selection change in a SearchFragment to the single
 * FileItem captured at construction. The constructor id picks the direction, with 0 selecting and
 * any other value deselecting. The storage label picks the subtitle source, and labels other than
 * "Sd Card" or "Internal" do nothing. Unlike StorageFilterAction, it neither clears the view
 * model's selection nor touches the binding.
 */
package app.cleaner.ui2;

import android.content.Context;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.files3.FileOps;
import cleaner.FileSizeFormatter;
import kotlin.Unit;
import providers.Function2;
import runtime.Lambda;
import support.ConstraintChainHelper;

public final class StorageSelectionAction extends Lambda implements Function2 {
        public final int $r8$classId;
        public final SearchFragment this$0;
        /**
         * The FileItem that the change targets; it is passed to newDocumentList at each call
         * rather than stored as a list.
         */
        public final FileItem this$0$1;

        public StorageSelectionAction(SearchFragment searchFragment, FileItem fileItem, int i) {
            super(2);
            this.$r8$classId = i;
            this.this$0 = searchFragment;
            this.this$0$1 = fileItem;
        }

        public final void invoke(String it, FileItemList listFile) {
            switch (this.$r8$classId) {
                case 0:
                    // Example: id 0 with "Sd Card" sets the subtitle to the storage info's root
                    // path, then calls selectFiles with a list built from the captured item. The
                    // subtitle is set before the selection in every branch.
                    if (ConstraintChainHelper.checkArgsAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                        SearchFragment searchFragment = this.this$0;
                        FileItem fileItem = this.this$0$1;
                        Context requireContext = searchFragment.requireContext();
                        AppUtils.checkNotNullNamed(requireContext, "requireContext()");
                        // The context is checked non-null before the storage lookup in each
                        // branch.
                        searchFragment.setSubtitle(FileSizeFormatter.getStorageInfo(requireContext).getRootPath());
                        searchFragment.selectFiles(app.ext.AppUtils.newDocumentList(fileItem));
                    } else if (AppUtils.areEqual(it, "Internal")) {
                        SearchFragment searchFragment2 = this.this$0;
                        FileItem fileItem2 = this.this$0$1;
                        Context requireContext2 = searchFragment2.requireContext();
                        AppUtils.checkNotNullNamed(requireContext2, "requireContext()");
                        searchFragment2.setSubtitle(FileOps.getInternalStorage(requireContext2));
                        searchFragment2.selectFiles(app.ext.AppUtils.newDocumentList(fileItem2));
                    }
                    return;
                default:
                    // Mirrors case 0 but calls deselectFiles, so the same label and item give the
                    // opposite change.
                    if (ConstraintChainHelper.checkArgsAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                        SearchFragment searchFragment3 = this.this$0;
                        FileItem fileItem3 = this.this$0$1;
                        Context requireContext3 = searchFragment3.requireContext();
                        AppUtils.checkNotNullNamed(requireContext3, "requireContext()");
                        searchFragment3.setSubtitle(FileSizeFormatter.getStorageInfo(requireContext3).getRootPath());
                        searchFragment3.deselectFiles(app.ext.AppUtils.newDocumentList(fileItem3));
                    } else if (AppUtils.areEqual(it, "Internal")) {
                        SearchFragment searchFragment4 = this.this$0;
                        FileItem fileItem4 = this.this$0$1;
                        Context requireContext4 = searchFragment4.requireContext();
                        AppUtils.checkNotNullNamed(requireContext4, "requireContext()");
                        searchFragment4.setSubtitle(FileOps.getInternalStorage(requireContext4));
                        searchFragment4.deselectFiles(app.ext.AppUtils.newDocumentList(fileItem4));
                    }
                    return;
            }
        }

        @Override // providers.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Casts the untyped arguments to String and FileItemList, throwing ClassCastException
            // on other types, and returns Unit for either id.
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
