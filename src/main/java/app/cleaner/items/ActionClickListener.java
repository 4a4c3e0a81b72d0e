/*
 * Handles three kinds of click on the cleaner item list, chosen by the type given to the
 * constructor. Type 0 asks for usage access through a permission bottom sheet, but only when that
 * access is missing. Type 1 acts on the select-all row: when it is checked it resets the menu icon
 * and, for duplicate photos or duplicate files, starts a coroutine over the list loaded in the
 * view model; when it is unchecked it clears the selection. Any other type acts on a snapshot of
 * the selected files: it uninstalls an app, hands photos to the compression screen, or asks to
 * confirm deletion.
 */
package app.cleaner.items;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.c0_2;

import app.modes.DefaultActionMode;
import app.cleaner.CleanerViewModel;
import app.compress.CompressionCache;
import app.coroutines.DispatcherProvider;
import app.dispatch.BaseActivity;
import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.KeyedItemSet;
import app.permissions.PermissionDialogFragment;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import app.actions.ActionHandler;
import logging.Logger;
import logging.LoggerHolder;
import refs.IntHolder;
import util.sequence.IterablesKt;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance acts as.
    public final int type;
    /**
     * The list screen whose view model, bindings, data type and selection every branch reads or
     * changes.
     */
    public final CleanerItemsFragment fragment;
    /**
     * The host activity; it supplies the fragment manager, the coroutine scope, and the context
     * for the compression intent.
     */
    public final BaseActivity activity;

    /**
     * The type is 0 for the usage-permission button, 1 for select-all, and any other value for the
     * action button on the selected files.
     */
    public ActionClickListener(CleanerItemsFragment cleanerItemsFragment, BaseActivity baseActivity, int i) {
        this.type = i;
        this.fragment = cleanerItemsFragment;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        CleanerItemsFragment cleanerItemsFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                AppUtils.checkParameterNotNull(baseActivity, "$activity");
                // Nothing happens when usage access is already granted, so repeated clicks after
                // granting are no-ops.
                if (!FileSizeFormatter.hasUsageAccess(baseActivity)) {
                    FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                    // With no fragment manager the dialog is skipped without any message.
                    if (supportFragmentManager != null) {
                        CleanerViewModel itemsViewModel = cleanerItemsFragment.itemsViewModel;
                        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
                        // The view model and the activity are set on the dialog before show, so
                        // both are in place once the dialog is added.
                        permissionDialogFragment.permissionController = itemsViewModel;
                        permissionDialogFragment.pendingItem = baseActivity;
                        // This tag names the bottom sheet inside the activity's fragment manager.
                        permissionDialogFragment.show(supportFragmentManager, "UsagePermissionBottomSheet");
                    }
                }
                return;
            case 1:
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                AppUtils.checkParameterNotNull(baseActivity, "$activity");
                // Select-all clicks are ignored entirely while the fragment is still loading its
                // items.
                if (!cleanerItemsFragment.loading) {
                    CleanerListBinding cleanerListBinding = cleanerItemsFragment.binding;
                    // The binding is null until the fragment's view exists, and this path reports
                    // it as an uninitialized property.
                    if (cleanerListBinding == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The checkbox state read here decides the branch: checked means select all,
                    // unchecked means clear the selection.
                    if (((CheckBox) cleanerListBinding.selectAllRow.checkBox).isChecked()) {
                        // Any failure to update the menu icon, for example before the menu binding
                        // is set, is caught and handed to createFailure, so the selection work
                        // below still runs.
                        try {
                            MenuBinding menuBinding = cleanerItemsFragment.menuBinding;
                            if (menuBinding == null) {
                                AppUtils.throwUninitializedProperty("menuBinding");
                                throw null;
                            }
                            menuBinding.selectAllMenuItem.setIcon(R.drawable.ic_select_all_menu);
                        } catch (Throwable th) {
                            AppUtils.createFailure(th);
                        }
                        // A fresh holder is made for each click and shared only with the
                        // duplicate-photos coroutine.
                        IntHolder intHolder = new IntHolder();
                        // For data types other than the two duplicate kinds, a checked row only
                        // resets the icon.
                        if (AppUtils.areEqual(cleanerItemsFragment.dataType, "Duplicate photos")) {
                            CleanerViewModel itemsViewModel = cleanerItemsFragment.itemsViewModel;
                            if (itemsViewModel != null) {
                                c0_2 liveData = itemsViewModel.duplicatePhotosLiveData;
                                if (liveData != null) {
                                    // This is the current value of the live data; if nothing has
                                    // been loaded yet, no coroutine starts.
                                    ArrayList arrayList = (ArrayList) liveData.f();
                                    if (arrayList != null) {
                                        // The coroutine needs a CleanerItemsActivity scope, so
                                        // under any other host the click does nothing more.
                                        CleanerItemsActivity cleanerItemsActivity = baseActivity instanceof CleanerItemsActivity ? (CleanerItemsActivity) baseActivity : null;
                                        if (cleanerItemsActivity != null) {
                                            // The coroutine runs on the main dispatcher within the
                                            // scope obtained from the activity.
                                            AppUtilsKt.launchInScope(com.bumptech.glide.c_2.t(cleanerItemsActivity), DispatcherProvider.main,
                                                    new DuplicatePhotosCoroutine(arrayList, intHolder, cleanerItemsFragment, null), 2);
                                        }
                                    }
                                }
                            }
                        } else if (AppUtils.areEqual(cleanerItemsFragment.dataType, "Delete Duplicates")) {
                            CleanerViewModel itemsViewModel2 = cleanerItemsFragment.itemsViewModel;
                            if (itemsViewModel2 != null) {
                                c0_2 liveData2 = itemsViewModel2.duplicateFilesLiveData;
                                if (liveData2 != null) {
                                    ArrayList arrayList2 = (ArrayList) liveData2.f();
                                    if (arrayList2 != null) {
                                        CleanerItemsActivity cleanerItemsActivity2 = baseActivity instanceof CleanerItemsActivity ? (CleanerItemsActivity) baseActivity : null;
                                        if (cleanerItemsActivity2 != null) {
                                            // Unlike the photos case, the duplicate-files
                                            // coroutine gets no shared counter.
                                            AppUtilsKt.launchInScope(com.bumptech.glide.c_2.t(cleanerItemsActivity2), DispatcherProvider.main,
                                                    new DuplicateFilesCoroutine(arrayList2, null, cleanerItemsFragment), 2);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        cleanerItemsFragment.clearSelection();
                    }
                }
                return;
            default:
                AppUtils.checkParameterNotNull(cleanerItemsFragment, "this$0");
                AppUtils.checkParameterNotNull(baseActivity, "$activity");
                // The selection is copied into a new list, so later changes to the view model's
                // selection do not change what this click acts on.
                KeyedItemSet selectedFiles = cleanerItemsFragment.getCleanerViewModel().getSelectedFiles();
                ArrayList arrayList3 = new ArrayList(IterablesKt.sizeOrDefault(selectedFiles));
                for (FileItem fileItem : (Iterable<FileItem>) selectedFiles) {
                    arrayList3.add(fileItem);
                }
                if (AppUtils.areEqual(cleanerItemsFragment.dataType, "Apps Files")) {
                    // For apps, only the first selected item is uninstalled; an empty selection
                    // does nothing.
                    if (arrayList3.size() > 0) {
                        Object first = arrayList3.get(0);
                        AppUtils.checkNotNullNamed(first, "selectedFiles[0]");
                        cleanerItemsFragment.uninstallApp((FileItem) first);
                    }
                } else if (AppUtils.areEqual(cleanerItemsFragment.dataType, "Photo Optimization")) {
                    Logger logger = LoggerHolder.logger;
                    arrayList3.size();
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    Logger.log(objArr);
                    // The static compression cache is emptied and then replaced by a new copy of
                    // the selection, so earlier picks do not carry over.
                    CompressionCache.selectedFiles.clear();
                    CompressionCache.selectedFiles = new ArrayList(arrayList3);
                    CleanerListBinding cleanerListBinding2 = cleanerItemsFragment.binding;
                    if (cleanerListBinding2 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The action button's current label is passed to the compression screen as the
                    // "compression_button_text" extra.
                    String buttonText = cleanerListBinding2.actionButton.getText().toString();
                    AppUtils.checkParameterNotNull(buttonText, "buttonText");
                    Intent intent = new Intent(baseActivity, CompressionActivity.class);
                    intent.putExtra("compression_button_text", buttonText);
                    baseActivity.startActivity(intent);
                    // The selection is cleared right after the compression screen is launched.
                    cleanerItemsFragment.clearSelection();
                } else {
                    // The handler is kept on the fragment so that FragmentClickListener can later
                    // read its items to finish the deletion.
                    cleanerItemsFragment.disposable = new ActionHandler(arrayList3, cleanerItemsFragment, baseActivity);
                    FragmentActivity requireActivity = cleanerItemsFragment.requireActivity();
                    AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
                    DefaultActionMode actionMode = DefaultActionMode.INSTANCE;
                    ActionHandler actionHandler = cleanerItemsFragment.disposable;
                    AppUtils.checkNotNull(actionHandler);
                    // Shows the delete confirmation for the snapshot, using the shared default
                    // action mode and the stored handler.
                    AppUtilsKt.showDeleteConfirmation(requireActivity, arrayList3, actionMode, actionHandler);
                }
                return;
        }
    }
}
