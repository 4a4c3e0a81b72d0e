/*
 * Observes the cleaner list's live data, with the type choosing which stream it handles. Type 0
 * updates the title and the selection mode, redraws every row and shows the list. Type 1 handles a
 * new selection: it brings the adapter's selected set in line with it and sets the action button's
 * label, visibility and clickability. Type 4 starts ProcessItemsCoroutine in the activity scope;
 * every other type shows the delivered list, and type 2 also keeps a copy in pendingItems.
 */
package app.cleaner.items;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.cleanable.RecentFilesAdapter;
import app.coroutines.DispatcherProvider;
import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.FileItemList;
import app.files2.KeyedItemSet;
import app.util2.AppUtilsKt;
import checks.ValueChecks;
import cleaner.FileSizeFormatter;
import lists.ListFactory;
import logging.Logger;
import logging.LoggerHolder;

import java.util.ArrayList;
import java.util.Iterator;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

public final class FragmentUpdateObserver implements Observer<Object> {
    // Selects which of the fragment's observers this instance acts as.
    public final int type;
    public final CleanerItemsFragment fragment;

    public FragmentUpdateObserver(CleanerItemsFragment cleanerItemsFragment, int i) {
        this.type = i;
        this.fragment = cleanerItemsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Running total of the size fields of the selected files, used in the button label.
        long j = 0;
        switch (this.type) {
            case 0:
                ValueChecks.checkValue(obj);
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                CleanerItemsFragment cleanerItemsFragment = this.fragment;
                String title = cleanerItemsFragment.getString(R.string.file_list_title);
                AppUtils.checkNotNullNamed(title, "if (pickOptions == null)\u2026itleRes, count)\n        }");
                cleanerItemsFragment.requireActivity().setTitle(title);
                // The selection mode is updated first, and then rows 0 to itemCount-1 are all
                // marked changed with the adapter's lock payload, so each row rebinds under the
                // new mode.
                cleanerItemsFragment.updateSelectionMode();
                RecentFilesAdapter recentFilesAdapter = cleanerItemsFragment.getAdapter();
                int itemCount = recentFilesAdapter.getItemCount();
                Object payload = RecentFilesAdapter.lock;
                recentFilesAdapter.observable.notifyItemRangeChanged(0, itemCount, payload);
                // The loaded images ("Images", "Photo Optimization") are shown as delivered.
                cleanerItemsFragment.showItems((java.util.List) obj);
                return;
            case 1:
                FileItemList fileItemList = (FileItemList) obj;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                Logger logger6 = LoggerHolder.logger;
                fileItemList.count();
                Object[] objArr6 = new Object[0];
                logger6.getClass();
                Logger.log(objArr6);
                this.fragment.updateSelectionMode();
                // For the two duplicate data types, syncFiles handles the whole list instead of
                // the diff below.
                if (AppUtils.areEqual(this.fragment.dataType, "Duplicate photos") || AppUtils.areEqual(this.fragment.dataType, "Delete Duplicates")) {
                    this.fragment.getAdapter().syncFiles(fileItemList);
                } else {
                    // The diff first drops from adapter.selectedItems whatever the new selection
                    // lacks, then adds what is new, and records both in a changed set. For
                    // example, {a, b} changed to {b, c} removes a, adds c, and refreshes only the
                    // rows for a and c.
                    RecentFilesAdapter adapter = this.fragment.getAdapter();
                    KeyedItemSet newDocumentList = ListFactory.newDocumentList();
                    FileItemList fileItemList2 = adapter.selectedItems;
                    Iterator it = fileItemList2.iterator();
                    while (it.hasNext()) {
                        FileItem next = (FileItem) it.next();
                        if (!fileItemList.contains(next)) {
                            it.remove();
                            newDocumentList.add(next);
                        }
                    }
                    Iterator it2 = fileItemList.iterator();
                    while (it2.hasNext()) {
                        FileItem next2 = (FileItem) it2.next();
                        if (!fileItemList2.contains(next2)) {
                            fileItemList2.add(next2);
                            newDocumentList.add(next2);
                        }
                    }
                    Iterator it3 = newDocumentList.iterator();
                    while (it3.hasNext()) {
                        FileItem next3 = (FileItem) it3.next();
                        // A row position is found by path; items with no position in the adapter
                        // are skipped.
                        Integer num = (Integer) adapter.positionsByPath.get(next3.path);
                        Logger logger7 = LoggerHolder.logger;
                        Object[] objArr7 = new Object[0];
                        logger7.getClass();
                        Logger.log(objArr7);
                        if (num != null) {
                            int intValue = num.intValue();
                            // The single row is marked changed before its selection is toggled.
                            adapter.observable.notifyItemRangeChanged(intValue, 1, RecentFilesAdapter.lock);
                            adapter.toggleSelection(intValue);
                        }
                    }
                }
                // The button label depends on the data type: Next with count and size for photo
                // optimization, a fixed uninstall label for apps, and Delete with count and size
                // for everything else.
                boolean areEqual = AppUtils.areEqual(this.fragment.dataType, "Photo Optimization");
                CleanerItemsFragment cleanerItemsFragment5 = this.fragment;
                if (areEqual) {
                    Iterator it4 = cleanerItemsFragment5.getCleanerViewModel().getSelectedFiles().iterator();
                    while (it4.hasNext()) {
                        j += ((FileItem) it4.next()).size;
                    }
                    CleanerListBinding cleanerListBinding5 = this.fragment.binding;
                    if (cleanerListBinding5 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AppCompatButton appCompatButton = cleanerListBinding5.actionButton;
                    // The label reads the Next string followed by "( count / formatted total size
                    // )".
                    String str2 = this.fragment.getString(R.string.next) + " ( " + this.fragment.getCleanerViewModel().getSelectedFiles().count() + " / " + FileSizeFormatter.formatSize(j) + " )";
                    appCompatButton.setText(str2);
                } else if (AppUtils.areEqual(cleanerItemsFragment5.dataType, "Apps Files")) {
                    CleanerListBinding cleanerListBinding6 = this.fragment.binding;
                    if (cleanerListBinding6 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    cleanerListBinding6.actionButton.setText(this.fragment.getString(R.string.unInstall));
                } else {
                    Iterator it5 = cleanerItemsFragment5.getCleanerViewModel().getSelectedFiles().iterator();
                    while (it5.hasNext()) {
                        j += ((FileItem) it5.next()).size;
                    }
                    int count = this.fragment.getCleanerViewModel().getSelectedFiles().count();
                    CleanerItemsFragment cleanerItemsFragment6 = this.fragment;
                    // With nothing selected the label is just the delete string, and the button is
                    // hidden below anyway.
                    if (count > 0) {
                        CleanerListBinding cleanerListBinding8 = cleanerItemsFragment6.binding;
                        if (cleanerListBinding8 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppCompatButton appCompatButton2 = cleanerListBinding8.actionButton;
                        String str4 = this.fragment.getString(R.string.delete) + " ( " + this.fragment.getCleanerViewModel().getSelectedFiles().count() + " / " + FileSizeFormatter.formatSize(j) + " )";
                        appCompatButton2.setText(str4);
                    } else {
                        CleanerListBinding cleanerListBinding9 = cleanerItemsFragment6.binding;
                        if (cleanerListBinding9 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        cleanerListBinding9.actionButton.setText(String.valueOf(this.fragment.getString(R.string.delete)));
                    }
                }
                CleanerListBinding cleanerListBinding10 = this.fragment.binding;
                if (cleanerListBinding10 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The button is VISIBLE (0) and clickable only while at least one file is
                // selected; otherwise it is GONE (8) and not clickable.
                cleanerListBinding10.actionButton.setVisibility(this.fragment.getCleanerViewModel().getSelectedFiles().count() > 0 ? 0 : 8);
                CleanerListBinding cleanerListBinding11 = this.fragment.binding;
                if (cleanerListBinding11 != null) {
                    cleanerListBinding11.actionButton.setClickable(this.fragment.getCleanerViewModel().getSelectedFiles().count() > 0);
                    return;
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                Logger logger = LoggerHolder.logger;
                if (arrayList != null) {
                    arrayList.size();
                }
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger.log(objArr);
                // pendingItems is cleared and then refilled, so the fragment keeps its own copy of
                // the delivered app list instead of the observed list.
                ArrayList arrayList2 = this.fragment.pendingItems;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                CleanerItemsFragment cleanerItemsFragment4 = this.fragment;
                AppUtils.checkNotNullNamed(arrayList, "installedApps");
                cleanerItemsFragment4.showItems(arrayList);
                return;
            case 3:
                ArrayList arrayList3 = (ArrayList) obj;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                Logger logger2 = LoggerHolder.logger;
                arrayList3.size();
                Object[] objArr2 = new Object[0];
                logger2.getClass();
                Logger.log(objArr2);
                this.fragment.showItems(arrayList3);
                return;
            case 4:
                ArrayList arrayList4 = (ArrayList) obj;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                FragmentActivity activity = this.fragment.getActivity();
                CleanerItemsActivity cleanerItemsActivity2 = activity instanceof CleanerItemsActivity ? (CleanerItemsActivity) activity : null;
                if (cleanerItemsActivity2 != null) {
                    // The coroutine starts only when the host is a CleanerItemsActivity; under any
                    // other host the update is dropped.
                    AppUtilsKt.launchInScope(com.bumptech.glide.c_2.t(cleanerItemsActivity2), DispatcherProvider.main, new ProcessItemsCoroutine(arrayList4, null, this.fragment), 2);
                    return;
                }
                return;
            case 5:
                ArrayList arrayList5 = (ArrayList) obj;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                Logger logger3 = LoggerHolder.logger;
                arrayList5.size();
                Object[] objArr3 = new Object[0];
                logger3.getClass();
                Logger.log(objArr3);
                this.fragment.showItems(arrayList5);
                return;
            case 6:
                ArrayList arrayList6 = (ArrayList) obj;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                Logger logger4 = LoggerHolder.logger;
                arrayList6.size();
                Object[] objArr4 = new Object[0];
                logger4.getClass();
                Logger.log(objArr4);
                this.fragment.showItems(arrayList6);
                return;
            default:
                ArrayList arrayList8 = (ArrayList) obj;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                Logger logger8 = LoggerHolder.logger;
                arrayList8.size();
                Object[] objArr8 = new Object[0];
                logger8.getClass();
                Logger.log(objArr8);
                this.fragment.showItems(arrayList8);
                return;
        }
    }
}
