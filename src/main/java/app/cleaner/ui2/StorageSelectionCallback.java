/*
 * Handles the choice of a storage target, either the card or internal storage, for the files
 * currently selected in a StorageDocsFragment. For either choice it clears the view model's
 * selection, hides the storage picker and copies selectedFiles into a new document list. It then
 * opens a storage fragment at the chosen root and passes the copy back to the fragment: kind 0
 * calls deselectItem and any other kind calls selectItem. invoke casts its two arguments to a path
 * label and a FileItemList, then returns Unit.
 */
package app.cleaner.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import constraints.ConstraintChainHelper;
import kotlin.Unit;
import factories.DocumentLists;
import app.files2.FileItem;
import app.files2.FileItemList;
import functions.Lambda;
import app.util2.AppUtilsKt;
import providers.Function2;
import app.files3.FileOps;

public final class StorageSelectionCallback extends Lambda implements Function2 {
    public final StorageDocsFragment fragment;
    public final FragmentActivity activity;

    /**
     * kind is fixed at construction and decides which static fragment method later receives the
     * copied selection.
     */
    public StorageSelectionCallback(StorageDocsFragment storageDocsFragment, FragmentActivity fragmentActivity, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = storageDocsFragment;
        this.activity = fragmentActivity;
    }

    /**
     * A label that matches neither test falls through both branches and leaves the selection and
     * the picker as they were.
     */
    public final void selectStorage(String storagePath, FileItemList listFile) {
        switch (kind) {
            case 0:
                // This first test receives the label, listFile and the literal "Sd Card" together
                // with their argument names. When it returns true, the root path comes from
                // getStorageInfo.
                if (ConstraintChainHelper.checkArgsAndEquals(storagePath, "it", listFile, "listFile", storagePath, "Sd Card")) {
                    this.fragment.getViewModel().clearSelection();
                    StorageDocsBinding binding = this.fragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.storagePicker.setVisibility(View.GONE);
                    // The selection is copied before the storage fragment opens, so deselectItem
                    // gets the items as they stood when the label was chosen, even if
                    // selectedFiles changes afterwards.
                    FileItemList removableDocuments = DocumentLists.newDocumentList();

                    for (FileItem fItem : this.fragment.selectedFiles) {
                        removableDocuments.add(fItem);
                    }

                    FragmentActivity fragmentActivity = this.activity;
                    // The activity must be non-null here, since both target paths are read from
                    // it.
                    AppUtils.checkNotNullNamed(fragmentActivity, "activityLet");
                    AppUtilsKt.openStorageFragment(this.fragment, FileSizeFormatter.getStorageInfo(fragmentActivity).getPath());
                    StorageDocsFragment.deselectItem(this.fragment, removableDocuments);
                } else if (AppUtils.areEqual(storagePath, "Internal")) {
                    this.fragment.getViewModel().clearSelection();
                    StorageDocsBinding binding = this.fragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.storagePicker.setVisibility(View.GONE);
                    FileItemList internalDocuments = DocumentLists.newDocumentList();

                    for (FileItem fItem : this.fragment.selectedFiles) {
                        internalDocuments.add(fItem);
                    }

                    FragmentActivity fragmentActivity2 = this.activity;
                    AppUtils.checkNotNullNamed(fragmentActivity2, "activityLet");
                    AppUtilsKt.openStorageFragment(this.fragment, FileOps.getInternalPath(fragmentActivity2));
                    StorageDocsFragment.deselectItem(this.fragment, internalDocuments);
                }
                break;
            // Any kind other than 0 repeats the same steps but ends with selectItem instead of
            // deselectItem.
            default:
                if (ConstraintChainHelper.checkArgsAndEquals(storagePath, "it", listFile, "listFile", storagePath, "Sd Card")) {
                    this.fragment.getViewModel().clearSelection();
                    StorageDocsBinding binding = this.fragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.storagePicker.setVisibility(View.GONE);
                    FileItemList removableDocuments = DocumentLists.newDocumentList();

                    for (FileItem fItem : this.fragment.selectedFiles) {
                        removableDocuments.add(fItem);
                    }

                    FragmentActivity fragmentActivity3 = this.activity;
                    AppUtils.checkNotNullNamed(fragmentActivity3, "activityLet");
                    AppUtilsKt.openStorageFragment(this.fragment, FileSizeFormatter.getStorageInfo(fragmentActivity3).getPath());
                    // This call is the only step that differs from the kind 0 card path above.
                    StorageDocsFragment.selectItem(this.fragment, removableDocuments);
                } else if (AppUtils.areEqual(storagePath, "Internal")) {
                    this.fragment.getViewModel().clearSelection();
                    StorageDocsBinding binding = this.fragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.storagePicker.setVisibility(View.GONE);
                    FileItemList internalDocuments = DocumentLists.newDocumentList();

                    for (FileItem fItem : this.fragment.selectedFiles) {
                        internalDocuments.add(fItem);
                    }

                    FragmentActivity fragmentActivity4 = this.activity;
                    AppUtils.checkNotNullNamed(fragmentActivity4, "activityLet");
                    AppUtilsKt.openStorageFragment(this.fragment, FileOps.getInternalPath(fragmentActivity4));
                    // The internal branch likewise ends with selectItem for non-zero kinds.
                    StorageDocsFragment.selectItem(this.fragment, internalDocuments);
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException if the caller passes anything other than a String
        // and a FileItemList.
        String storagePath = (String) obj;
        FileItemList listFile = (FileItemList) obj2;

        Unit result;

        // Both cases make the same call, and the kind distinction is resolved inside
        // selectStorage.
        switch (kind) {
            case 0:

                selectStorage(storagePath, listFile);

                result = Unit.INSTANCE;
                break;
            default:

                selectStorage(storagePath, listFile);

                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * A value of 0 routes the copied selection to deselectItem; every other value routes it to
     * selectItem.
     */
    public final int kind;
}
