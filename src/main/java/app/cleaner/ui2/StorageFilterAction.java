/*
 * A two-argument callback that receives a storage label and a file list and applies a bulk
 * selection change to a SearchFragment. The id passed to the constructor picks the direction: 0
 * deselects and any other value selects every file in the fragment's selectedFiles. The label
 * picks the subtitle: "Sd Card" uses the root path from FileSizeFormatter.getStorageInfo,
 * "Internal" uses FileOps.getInternalStorage, and any other label leaves the fragment unchanged.
 * The untyped invoke casts its arguments and forwards them to the typed one, returning Unit.
 */
package app.cleaner.ui2;

import android.view.View;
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

import java.util.ArrayList;
import java.util.Iterator;

public final class StorageFilterAction extends Lambda implements Function2 {
        public final int $r8$classId;
        public final SearchFragment this$0;

        public StorageFilterAction(SearchFragment searchFragment, int i) {
            super(2);
            this.$r8$classId = i;
            this.this$0 = searchFragment;
        }

        /**
         * Every branch follows the same order: clear the view model's selection, hide the
         * no-results view, copy selectedFiles into a FileItemList, set the subtitle, then apply
         * the change. Only the subtitle source and the final call differ.
         */
        public final void invoke(String it, FileItemList listFile) {
            switch (this.$r8$classId) {
                case 0:
                    // The "Sd Card" test goes through checkArgsAndEquals with both arguments and
                    // their names, while the "Internal" test uses a plain areEqual. Because of the
                    // else-if, at most one branch runs.
                    if (ConstraintChainHelper.checkArgsAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                        SearchFragment searchFragment = this.this$0;
                        searchFragment.getViewModel().clearSelection();
                        FileListBinding fileListBinding = searchFragment.binding;
                        if (fileListBinding != null) {
                            fileListBinding.noResultsView.setVisibility(View.GONE);
                            // Every entry of selectedFiles is added in iteration order, so an
                            // empty selection still calls deselectFiles, with an empty list.
                            ArrayList<FileItem> arrayList = searchFragment.selectedFiles;
                            FileItemList newDocumentList = app.ext.AppUtils.newDocumentList();
                            Iterator<FileItem> it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                newDocumentList.add((FileItem) it2.next());
                            }
                            // The context is checked non-null under the name "requireContext()"
                            // before the storage path is looked up.
                            Context requireContext = searchFragment.requireContext();
                            AppUtils.checkNotNullNamed(requireContext, "requireContext()");
                            searchFragment.setSubtitle(FileSizeFormatter.getStorageInfo(requireContext).getRootPath());
                            searchFragment.deselectFiles(newDocumentList);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else if (AppUtils.areEqual(it, "Internal")) {
                        SearchFragment searchFragment2 = this.this$0;
                        searchFragment2.getViewModel().clearSelection();
                        FileListBinding fileListBinding2 = searchFragment2.binding;
                        if (fileListBinding2 != null) {
                            fileListBinding2.noResultsView.setVisibility(View.GONE);
                            ArrayList<FileItem> arrayList2 = searchFragment2.selectedFiles;
                            FileItemList newDocumentList2 = app.ext.AppUtils.newDocumentList();
                            Iterator<FileItem> it3 = arrayList2.iterator();
                            while (it3.hasNext()) {
                                newDocumentList2.add((FileItem) it3.next());
                            }
                            Context requireContext2 = searchFragment2.requireContext();
                            AppUtils.checkNotNullNamed(requireContext2, "requireContext()");
                            // The Internal branch gives the context directly to
                            // FileOps.getInternalStorage, whereas the Sd Card branch reads
                            // getRootPath from the storage info object.
                            searchFragment2.setSubtitle(FileOps.getInternalStorage(requireContext2));
                            searchFragment2.deselectFiles(newDocumentList2);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                    return;
                // Any id other than 0 lands here and selects the copied files. For example, id 1
                // with label "Internal" sets the internal-storage subtitle and passes all of
                // selectedFiles to selectFiles.
                default:
                    if (ConstraintChainHelper.checkArgsAndEquals(it, "it", listFile, "listFile", it, "Sd Card")) {
                        SearchFragment searchFragment3 = this.this$0;
                        searchFragment3.getViewModel().clearSelection();
                        FileListBinding fileListBinding3 = searchFragment3.binding;
                        if (fileListBinding3 != null) {
                            fileListBinding3.noResultsView.setVisibility(View.GONE);
                            ArrayList<FileItem> arrayList3 = searchFragment3.selectedFiles;
                            FileItemList newDocumentList3 = app.ext.AppUtils.newDocumentList();
                            Iterator<FileItem> it5 = arrayList3.iterator();
                            while (it5.hasNext()) {
                                newDocumentList3.add((FileItem) it5.next());
                            }
                            Context requireContext3 = searchFragment3.requireContext();
                            AppUtils.checkNotNullNamed(requireContext3, "requireContext()");
                            searchFragment3.setSubtitle(FileSizeFormatter.getStorageInfo(requireContext3).getRootPath());
                            searchFragment3.selectFiles(newDocumentList3);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else if (AppUtils.areEqual(it, "Internal")) {
                        SearchFragment searchFragment4 = this.this$0;
                        searchFragment4.getViewModel().clearSelection();
                        FileListBinding fileListBinding4 = searchFragment4.binding;
                        if (fileListBinding4 != null) {
                            fileListBinding4.noResultsView.setVisibility(View.GONE);
                            ArrayList<FileItem> arrayList4 = searchFragment4.selectedFiles;
                            FileItemList newDocumentList4 = app.ext.AppUtils.newDocumentList();
                            Iterator<FileItem> it6 = arrayList4.iterator();
                            while (it6.hasNext()) {
                                newDocumentList4.add((FileItem) it6.next());
                            }
                            Context requireContext4 = searchFragment4.requireContext();
                            AppUtils.checkNotNullNamed(requireContext4, "requireContext()");
                            searchFragment4.setSubtitle(FileOps.getInternalStorage(requireContext4));
                            searchFragment4.selectFiles(newDocumentList4);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                    return;
            }
        }

        @Override // providers.Function2
        public final Object invoke(Object obj, Object obj2) {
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
