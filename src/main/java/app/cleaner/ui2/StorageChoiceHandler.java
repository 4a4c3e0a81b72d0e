/*
 * A callback for the storage chooser shown for one FileItem. invoke casts its arguments to the
 * chosen storage name and a FileItemList and passes them to onStorageChosen. That method's two
 * mode branches match step for step and differ only in the final call. For an SD card choice the
 * subtitle is updated only when isInternal is true. For "Internal" the view-model selection is
 * cleared, an event is logged and the subtitle updated, but only when isInternal is false. In each
 * handled case the item is wrapped with newDocumentList before it is passed on. Names matching
 * neither check are ignored.
 */
package app.cleaner.ui2;

import android.content.Context;
import filelists.DocumentLists;
import app.files3.FileOps;
import app.files2.FileItem;
import app.files2.FileItemList;
import helpers.ConstraintChainHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import logging.LoggerHolder;
import cleaner.FileSizeFormatter;

// Handles the storage picked in the storage chooser ("Sd Card" or "Internal");
// mode 0 passes the item to selectFile, any other mode to deselectFile
public final class StorageChoiceHandler extends Lambda implements Function2 {
    public final int mode;
    public final FileListFragment fragment;
    public final FileItem item;

    /**
     * Only mode 0 is tested, so every nonzero mode behaves the same way.
     */
    public StorageChoiceHandler(FileListFragment fragment, FileItem item, int mode) {
        super(2);
        this.mode = mode;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onStorageChosen((String) t, (FileItemList) u);
                return unit;
            default:
                onStorageChosen((String) t, (FileItemList) u);
                return unit;
        }
    }

    public final void onStorageChosen(String it, FileItemList listFile) {
        switch (mode) {
            case 0: {
                // user picked the external SD card
                if (ConstraintChainHelper.isStorageEntry(it, "it", listFile, "listFile", it, "Sd Card")) {
                    // When isInternal is true the storage info is requested twice, once for the
                    // log text and once for setSubtitle. setSubtitle runs before selectFile.
                    if (fragment.isInternal) {
                        Context context = fragment.requireContext();
                        // the message is built but not passed to the logger
                        "SD_CARD_ST->".concat(FileSizeFormatter.getStorageInfo(context).getPath());
                        LoggerHolder.logger.log(new Object[0]);

                        Context context2 = fragment.requireContext();
                        fragment.setSubtitle(FileSizeFormatter.getStorageInfo(context2).getPath());
                        FileListFragment.selectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                    else {
                        // When isInternal is false the subtitle is left as it is, and selectFile
                        // is the only call.
                        FileListFragment.selectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                }
                // user picked internal storage
                else if (Intrinsics.areEqual(it, "Internal")) {
                    if (fragment.isInternal) {
                        FileListFragment.selectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                    else {
                        Context context = fragment.requireContext();
                        // the message is built but not passed to the logger
                        "INTERNAL_ST->".concat(FileSizeFormatter.getStorageInfo(context).getPath());
                        LoggerHolder.logger.log(new Object[0]);
                        // Only the Internal branch clears the view-model selection. It does so
                        // before the subtitle changes and before selectFile, while the SD card
                        // branch leaves the selection alone.
                        fragment.getViewModel().clearSelection();
                        Logger.logEvent();

                        // switch the subtitle to the internal storage root, then add the item
                        Context context2 = fragment.requireContext();
                        fragment.setSubtitle(FileOps.getInternalStoragePath(context2));
                        FileListFragment.selectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                }
                return;
            }
            default: {
                // The steps and conditions are the same as mode 0, but deselectFile is the final
                // call in all four outcomes.
                if (ConstraintChainHelper.isStorageEntry(it, "it", listFile, "listFile", it, "Sd Card")) {
                    if (fragment.isInternal) {
                        Context context = fragment.requireContext();
                        "SD_CARD_ST->".concat(FileSizeFormatter.getStorageInfo(context).getPath());
                        LoggerHolder.logger.log(new Object[0]);
                        Context context2 = fragment.requireContext();
                        fragment.setSubtitle(FileSizeFormatter.getStorageInfo(context2).getPath());
                        FileListFragment.deselectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                    else {
                        FileListFragment.deselectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                }
                else if (Intrinsics.areEqual(it, "Internal")) {
                    if (fragment.isInternal) {
                        FileListFragment.deselectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                    else {
                        Context context = fragment.requireContext();
                        "INTERNAL_ST->".concat(FileSizeFormatter.getStorageInfo(context).getPath());
                        LoggerHolder.logger.log(new Object[0]);
                        // As in mode 0, the selection is cleared and the event logged before the
                        // subtitle changes, so deselectFile runs on a cleared view-model
                        // selection.
                        fragment.getViewModel().clearSelection();
                        Logger.logEvent();
                        Context context2 = fragment.requireContext();
                        fragment.setSubtitle(FileOps.getInternalStoragePath(context2));
                        FileListFragment.deselectFile(fragment, DocumentLists.newDocumentList(item));
                    }
                }
                return;
            }
        }
    }
}
