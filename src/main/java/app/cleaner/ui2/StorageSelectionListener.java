/*
 * Two-argument callback for a StorageDataFragment whose mode decides what it receives and what it
 * does. Modes 0 and 1 take a storage name and a FileItemList. For the SD card or "Internal" branch
 * they clear the selection, hide the status view, copy the fragment's pendingItems into a new
 * document list, open the storage fragment at the matching root path and then mark the copied
 * items: unselected in mode 0, selected in mode 1. Modes 2 and above take a file list and a size,
 * and pass the list to StorageDataFragment.loadFilesAsync with false for mode 2 and true
 * otherwise. invoke casts both arguments to the types the mode expects and always returns
 * UnitValue.INSTANCE.
 */
package app.cleaner.ui2;

import android.view.View;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;
import ext.Extensions;
import factory.Factories;
import functions.Func2;
import lambdas.LambdaBase;
import lists.CollectionUtils;
import logging.LogTree;
import logging.Logger;
import app.files2.FileItem;
import app.files2.FileItemList;
import params.ParamChecks;
import results.UnitValue;
import app.files3.FileOps;
import storageinfo.StorageInfo;

public final class StorageSelectionListener extends LambdaBase implements Func2 {
    /**
     * 0 unselects and 1 selects after a storage choice; 2 and above load files, passing false to
     * loadFilesAsync for 2 and true for the rest.
     */
    public final int mode;
    public final StorageDataFragment fragment;

    public StorageSelectionListener(StorageDataFragment storageDataFragment, int i2) {
        super(2);
        this.mode = i2;
        this.fragment = storageDataFragment;
    }

    public final void handleStorage(String str, FileItemList fileItemList) {
        int mode = this.mode;
        StorageDataFragment storageDataFragment = this.fragment;
        switch (mode) {
            case 0:
                // ParamChecks.checkArgsAndCompare gets both arguments with their names and
                // compares the choice with "Sd Card"; when it returns false, the "Internal" test
                // runs next, and any other name does nothing.
                if (ParamChecks.checkArgsAndCompare(str, "it", fileItemList, "listFile", str, "Sd Card")) {
                    storageDataFragment.getViewModel().clearSelection();
                    ListBinding fileListBinding2 = storageDataFragment.binding;
                    if (fileListBinding2 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    fileListBinding2.statusView.setVisibility(View.GONE);
                    FileItemList newDocumentList = Factories.newDocumentList();
                    // pendingItems is cast to ArrayList<FileItem> and copied one element at a
                    // time, so the new list keeps their order.
                    for (FileItem fileItem : (ArrayList<FileItem>) storageDataFragment.pendingItems) {
                        newDocumentList.add(fileItem);
                    }
                    Context requireContext = storageDataFragment.requireContext();
                    Checks.checkNotNullNamed(requireContext, "requireContext()");
                    // StorageInfo.getExternalStorage supplies the root whose path the storage
                    // fragment opens.
                    Extensions.openStorageFragment(storageDataFragment, StorageInfo.getExternalStorage(requireContext).getPath());
                    // Marking comes after the storage fragment is opened and uses the copy made
                    // before that step.
                    StorageDataFragment.markFileUnselected(storageDataFragment, newDocumentList);
                } else if (Checks.areEqual(str, "Internal")) {
                    storageDataFragment.getViewModel().clearSelection();
                    ListBinding fileListBinding22 = storageDataFragment.binding;
                    if (fileListBinding22 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    fileListBinding22.statusView.setVisibility(View.GONE);
                    // Here pendingItems goes through CollectionUtils.toList and is added in a
                    // single addAll, unlike the element-by-element copy in the SD card branch.
                    List pendingList = CollectionUtils.toList(storageDataFragment.pendingItems);
                    FileItemList newDocumentList2 = Factories.newDocumentList();
                    newDocumentList2.addAll(pendingList);
                    Context requireContext2 = storageDataFragment.requireContext();
                    Checks.checkNotNullNamed(requireContext2, "requireContext()");
                    // The internal root comes from FileOps.getInternalStoragePath.
                    Extensions.openStorageFragment(storageDataFragment, FileOps.getInternalStoragePath(requireContext2));
                    StorageDataFragment.markFileUnselected(storageDataFragment, newDocumentList2);
                }
                return;
            default:
                // Same test and steps as mode 0; only the final call differs, marking the copied
                // items as selected.
                if (ParamChecks.checkArgsAndCompare(str, "it", fileItemList, "listFile", str, "Sd Card")) {
                    storageDataFragment.getViewModel().clearSelection();
                    ListBinding fileListBinding23 = storageDataFragment.binding;
                    if (fileListBinding23 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    fileListBinding23.statusView.setVisibility(View.GONE);
                    FileItemList newDocumentList3 = Factories.newDocumentList();
                    for (FileItem fileItem : (ArrayList<FileItem>) storageDataFragment.pendingItems) {
                        newDocumentList3.add(fileItem);
                    }
                    Context requireContext3 = storageDataFragment.requireContext();
                    Checks.checkNotNullNamed(requireContext3, "requireContext()");
                    Extensions.openStorageFragment(storageDataFragment, StorageInfo.getExternalStorage(requireContext3).getPath());
                    StorageDataFragment.markFileSelected(storageDataFragment, newDocumentList3);
                } else if (Checks.areEqual(str, "Internal")) {
                    storageDataFragment.getViewModel().clearSelection();
                    ListBinding fileListBinding24 = storageDataFragment.binding;
                    if (fileListBinding24 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    fileListBinding24.statusView.setVisibility(View.GONE);
                    List pendingList2 = CollectionUtils.toList(storageDataFragment.pendingItems);
                    FileItemList newDocumentList4 = Factories.newDocumentList();
                    newDocumentList4.addAll(pendingList2);
                    Context requireContext4 = storageDataFragment.requireContext();
                    Checks.checkNotNullNamed(requireContext4, "requireContext()");
                    Extensions.openStorageFragment(storageDataFragment, FileOps.getInternalStoragePath(requireContext4));
                    // The internal branch of this mode also logs with no arguments before it marks
                    // the items.
                    LogTree tree = Logger.tree;
                    newDocumentList4.count();
                    Object[] args = new Object[0];
                    tree.getClass();
                    LogTree.debug(args);
                    StorageDataFragment.markFileSelected(storageDataFragment, newDocumentList4);
                }
                return;
        }
    }

    public final void handleFiles(ArrayList arrayList, long size) {
        int mode = this.mode;
        StorageDataFragment storageDataFragment = this.fragment;
        switch (mode) {
            case 2:
                // The list goes to loadFilesAsync together with false.
                Checks.checkParameterNotNull(arrayList, "it");
                StorageDataFragment.loadFilesAsync(storageDataFragment, arrayList, false);
                return;
            default:
                Checks.checkParameterNotNull(arrayList, "it");
                // Every mode other than 2 that reaches this point passes true.
                StorageDataFragment.loadFilesAsync(storageDataFragment, arrayList, true);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // modes 0 and 1 receive a storage choice, the others a loaded file list
        switch (this.mode) {
            // A wrong argument type throws ClassCastException at these casts; in the file modes
            // obj2 may be any Number and is widened to long.
            case 0:
                handleStorage((String) obj, (FileItemList) obj2);
                return unit;
            case 1:
                handleStorage((String) obj, (FileItemList) obj2);
                return unit;
            case 2:
                handleFiles((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
            default:
                handleFiles((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
        }
    }
}
