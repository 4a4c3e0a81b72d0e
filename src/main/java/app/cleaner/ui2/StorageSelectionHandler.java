/*
 * One Function2 class that covers two unrelated callbacks; mode fixes what its loosely typed
 * fields hold. In modes 0 and 1 onStorageChosen opens the storage fragment at the SD card or
 * internal storage path. It then passes the wrapped item to StorageDocsFragment's select or
 * deselect helper, and names matching neither check do nothing. In every other mode invoke
 * forwards its Boolean to the optional callback, hides the TextView and dismisses the dialog.
 */
package app.cleaner.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.util2.AppUtilsKt;
import filelists.DocumentLists;
import app.files3.FileOps;
import app.files2.FileItem;
import app.files2.FileItemList;
import helpers.ConstraintChainHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LoggerHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import cleaner.FileSizeFormatter;

// Modes 0 and 1: target is a StorageDocsFragment, activity a FragmentActivity and item a FileItem;
// mode 0 passes the item to selectFile, mode 1 to deselectFile.
// Other modes: target is an optional Function1 callback, activity a TextView and item the dialog.
public final class StorageSelectionHandler extends Lambda implements Function2 {
    public final int mode;
    public final Object target;
    public final KeyEvent.Callback activity;
    public final Object item;

    /**
     * The fields are typed Object and KeyEvent.Callback so one constructor can serve both roles.
     * If the arguments do not match the mode, the error appears only as a ClassCastException when
     * invoke runs.
     */
    public StorageSelectionHandler(Object target, KeyEvent.Callback activity, Object item, int mode) {
        super(2);
        this.mode = mode;
        this.target = target;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onStorageChosen((String) t, (FileItemList) u);
                return unit;
            case 1:
                onStorageChosen((String) t, (FileItemList) u);
                return unit;
            default: {
                String text = (String) t;
                boolean isInternal = (Boolean) u;
                // the message is built but not passed to the logger
                "Rename File".concat(text);
                LoggerHolder.logger.log(new Object[0]);

                Function1 callback = (Function1) target;
                // The callback is optional. A null target skips it, but the TextView is still
                // hidden and the dialog still dismissed.
                if (callback != null) callback.invoke(Boolean.valueOf(isInternal));

                // Hiding and dismissing happen only after the callback returns, so an exception
                // thrown by the callback leaves the dialog open.
                KeyEvent.Callback callback2 = activity;
                ((TextView) callback2).setVisibility(View.GONE);
                ((BottomSheetDialog) item).dismiss();
                return unit;
            }
        }
    }

    public final void onStorageChosen(String it, FileItemList listFile) {
        switch (mode) {
            case 0: {
                // user picked the external SD card
                if (ConstraintChainHelper.isStorageEntry(it, "it", listFile, "listFile", it, "Sd Card")) {
                    StorageDocsFragment docsFragment = (StorageDocsFragment) target;
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // openStorageFragment runs before selectItem, so the fragment is pointed at
                    // the chosen storage path before the item list reaches selectItem.
                    AppUtilsKt.openStorageFragment(docsFragment, FileSizeFormatter.getStorageInfo(fragmentActivity).getPath());
                    StorageDocsFragment.selectItem(docsFragment, DocumentLists.newDocumentList((FileItem) item));
                }
                // user picked internal storage
                else if (Intrinsics.areEqual(it, "Internal")) {
                    StorageDocsFragment docsFragment = (StorageDocsFragment) target;
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // For Internal the path comes from FileOps.getInternalStoragePath instead of
                    // FileSizeFormatter.getStorageInfo. The other steps match the SD card branch.
                    AppUtilsKt.openStorageFragment(docsFragment, FileOps.getInternalStoragePath(fragmentActivity));
                    StorageDocsFragment.selectItem(docsFragment, DocumentLists.newDocumentList((FileItem) item));
                }
                return;
            }
            default: {
                // user picked the external SD card
                if (ConstraintChainHelper.isStorageEntry(it, "it", listFile, "listFile", it, "Sd Card")) {
                    // This repeats mode 0 but ends in deselectItem. Unlike the FileListFragment
                    // handlers, it has no isInternal check and does not clear the view model.
                    StorageDocsFragment docsFragment = (StorageDocsFragment) target;
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    AppUtilsKt.openStorageFragment(docsFragment, FileSizeFormatter.getStorageInfo(fragmentActivity).getPath());
                    StorageDocsFragment.deselectItem(docsFragment, DocumentLists.newDocumentList((FileItem) item));
                }

                // user picked internal storage
                else if (Intrinsics.areEqual(it, "Internal")) {
                    StorageDocsFragment docsFragment = (StorageDocsFragment) target;
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    AppUtilsKt.openStorageFragment(docsFragment, FileOps.getInternalStoragePath(fragmentActivity));
                    StorageDocsFragment.deselectItem(docsFragment, DocumentLists.newDocumentList((FileItem) item));
                }
                return;
            }
        }
    }
}
