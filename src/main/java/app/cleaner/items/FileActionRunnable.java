/*
 * Runs one of four follow-up tasks for the cleaner list, chosen by type. Types 0 and 1 finish a
 * deletion: they run a media scan of the deleted paths, remove those items from the fragment, hide
 * the progress overlay and reload the view model, but the two types differ in order and in how
 * they get the activity. Type 2 and the default type pick items that repeat the previous item's
 * key, by image details or by name, and select them only while select-all is checked. The
 * two-argument constructor uses type 3, which takes the default branch.
 */
package app.cleaner.items;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ext.AppUtils;
import app.files.FileUtils;
import app.files2.FileItem;
import app.files2.FileItemList;
import lists.ListFactory;
import logging.Logger;
import logging.LoggerHolder;
import util.sequence.IterablesKt;

import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

public final class FileActionRunnable implements Runnable {
    // Selects which of the fragment's tasks this instance runs.
    public final int type;
    public final CleanerItemsFragment fragment;
    /**
     * The deleted items for types 0 and 1, where every element is cast to FileItem; for the other
     * types, the scanned items, where non-FileItem elements are skipped.
     */
    public final List files;

    /**
     * Type 3 has no case of its own, so this constructor gives the name-based duplicate selection.
     */
    public FileActionRunnable(List list, CleanerItemsFragment cleanerItemsFragment) {
        this.type = 3;
        this.fragment = cleanerItemsFragment;
        this.files = list;
    }

    public FileActionRunnable(List list, CleanerItemsFragment cleanerItemsFragment, int i) {
        this.type = i;
        this.files = list;
        this.fragment = cleanerItemsFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        CleanerItemsFragment cleanerItemsFragment = this.fragment;
        List list = this.files;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(list, "$deletedFiles");
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                Logger logger2 = LoggerHolder.logger;
                list.size();
                Object[] objArr2 = new Object[0];
                logger2.getClass();
                Logger.log(objArr2);
                // When the fragment is detached, getActivity is null and the media scan is
                // skipped, but the items are still removed from the list.
                FragmentActivity activity = cleanerItemsFragment.getActivity();
                CleanerItemsActivity cleanerItemsActivity = activity instanceof CleanerItemsActivity ? (CleanerItemsActivity) activity : null;
                if (cleanerItemsActivity != null) {
                    Iterable iterable = list;
                    ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(iterable));
                    for (FileItem fileItem : (Iterable<FileItem>) iterable) {
                        arrayList.add(fileItem.path);
                    }
                    FileUtils.scanMediaFiles(cleanerItemsActivity, arrayList);
                }
                // Removal uses the adapter's selected positions, and only afterwards is the
                // adapter's index rebuilt over the shortened list.
                cleanerItemsFragment.removeDeletedFiles(cleanerItemsFragment.getAdapter().selectedPositions, list);
                cleanerItemsFragment.getAdapter().rebuildIndex();
                CleanerListBinding cleanerListBinding3 = cleanerItemsFragment.binding;
                if (cleanerListBinding3 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                View view = (ConstraintLayout) cleanerListBinding3.progressBarView.c;
                AppUtils.checkNotNullNamed(view, "binding.progressBarView.idConstraintParent");
                view.setVisibility(View.GONE);
                // In this branch the reload comes last, after the overlay is hidden.
                cleanerItemsFragment.getCleanerViewModel().reload();
                return;
            case 1:
                AppUtils.checkParameterNotNull(list, "$deletedFiles");
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                Iterable iterable2 = list;
                ArrayList arrayList2 = new ArrayList(IterablesKt.sizeOrDefault(iterable2));
                for (FileItem fileItem2 : (Iterable<FileItem>) iterable2) {
                    arrayList2.add(fileItem2.path);
                }
                // requireActivity throws if the fragment is detached, so unlike type 0 this branch
                // does not skip the scan quietly. It also reloads before hiding the overlay and
                // never rebuilds the adapter index.
                FragmentActivity requireActivity = cleanerItemsFragment.requireActivity();
                AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
                FileUtils.scanMediaFiles(requireActivity, arrayList2);
                cleanerItemsFragment.removeDeletedFiles(cleanerItemsFragment.getAdapter().selectedPositions, list);
                Logger logger3 = LoggerHolder.logger;
                Object[] objArr3 = new Object[0];
                logger3.getClass();
                Logger.log(objArr3);
                cleanerItemsFragment.getCleanerViewModel().reload();
                CleanerListBinding cleanerListBinding4 = cleanerItemsFragment.binding;
                if (cleanerListBinding4 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                View view2 = (ConstraintLayout) cleanerListBinding4.progressBarView.c;
                AppUtils.checkNotNullNamed(view2, "binding.progressBarView.idConstraintParent");
                view2.setVisibility(View.GONE);
                return;
            case 2:
                AppUtils.checkParameterNotNull(list, "$files");
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                // An item is picked when its image-details value equals the value of the FileItem
                // just before it, so the first item of each run stays unpicked. A null value
                // counts as "11". For example, the values A, A, B, B, B pick the 2nd, 4th and 5th
                // items.
                FileItemList newDocumentList2 = ListFactory.newDocumentList();
                // The starting key "0" means a first item whose value is "0" is also picked.
                String str3 = "0";
                for (Object next2 : list) {
                    if (next2 instanceof FileItem) {
                        String str4 = ((FileItem) next2).imgDetailsMap;
                        if (str4 == null) {
                            str4 = "11";
                        }
                        if (AppUtils.areEqual(str4, str3)) {
                            newDocumentList2.add(next2);
                        }
                        str3 = str4;
                    }
                }
                CleanerListBinding cleanerListBinding2 = cleanerItemsFragment.binding;
                if (cleanerListBinding2 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The picked list is applied only while select-all is checked; otherwise it is
                // built and then dropped.
                if (((CheckBox) cleanerListBinding2.selectAllRow.checkBox).isChecked()) {
                    System.out.println((Object) "Check Selection time-->2");
                    cleanerItemsFragment.getCleanerViewModel().applySelection(newDocumentList2, true);
                    return;
                }
                return;
            default:
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                AppUtils.checkParameterNotNull(list, "$files");
                FileItemList newDocumentList = ListFactory.newDocumentList();
                Logger logger = LoggerHolder.logger;
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger.log(objArr);
                // Same rule as type 2 but keyed by name; for example, the names a.jpg, a.jpg,
                // b.jpg pick only the second item. The empty starting key lets a first item with
                // an empty name be picked.
                String str = "";
                for (Object next : list) {
                    if (next instanceof FileItem) {
                        String str2 = ((FileItem) next).name;
                        if (AppUtils.areEqual(str2, str)) {
                            newDocumentList.add(next);
                        }
                        str = str2;
                    }
                }
                CleanerListBinding cleanerListBinding = cleanerItemsFragment.binding;
                if (cleanerListBinding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                if (((CheckBox) cleanerListBinding.selectAllRow.checkBox).isChecked()) {
                    cleanerItemsFragment.getCleanerViewModel().applySelection(newDocumentList, true);
                    return;
                }
                return;
        }
    }
}
