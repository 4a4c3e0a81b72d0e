/*
 * A callback used for two different dialogs, and mode selects the behaviour. In storage modes
 * invoke takes a storage name and a FileItemList. It clears view-model state, hides the bottom bar
 * and copies pendingItems into a new document list. It may switch the subtitle to the chosen
 * storage root, and then hands the copy on. In path modes the arguments arrive as a Boolean and
 * then a String. The view model's search is reset only when the path was accepted and is
 * non-empty.
 */
package app.cleaner.ui2;

import android.view.View;
import android.content.Context;
import filelists.DocumentLists;
import app.files3.FileOps;
import app.files2.FileItem;
import app.files2.FileItemList;
import helpers.ConstraintChainHelper;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LoggerHolder;
import cleaner.FileSizeFormatter;

// Modes 0 and 1 handle the storage picked for the pending items (mode 0 via deselectFile,
// mode 1 via selectFile); the other modes handle the result of entering a new path.
public final class StorageActionHandler extends Lambda implements Function2 {

    public final int mode;

    public final FileListFragment fragment;

    public StorageActionHandler(
            FileListFragment fragment2,
            int mode) {
        super(2);
        this.mode = mode;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0: {
                onStorageDestination((String) obj1, (FileItemList) obj2);
                return Unit.INSTANCE;
            }
            case 1: {
                onStorageDestination((String) obj1, (FileItemList) obj2);
                return Unit.INSTANCE;
            }
            case 2: {
                // In modes 2 and up the Boolean comes first and the path second, the reverse of
                // the storage modes. Passing them the other way round would fail these casts.
                boolean booleanValue = (Boolean) obj1;
                onPathEntered((String) obj2, booleanValue);
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = (Boolean) obj1;
                onPathEntered((String) obj2, booleanValue);
                return Unit.INSTANCE;
            }
        }
    }

    public final void onStorageDestination(String it, FileItemList listFile) {
        switch (this.mode) {
            case 0: {
                // The SD card branch runs when isStorageEntry returns true for the chosen name.
                // Otherwise the name is compared with the exact string "Internal". A name that
                // matches neither changes nothing in the fragment.
                if (ConstraintChainHelper.isStorageEntry(it, "it", listFile, "listFile", it, "Sd Card")) {
                    // View-model state is cleared and the bottom bar hidden before the items are
                    // collected, so both are done before deselectFile runs.
                    this.fragment.getViewModel().clearState();
                    FileListBinding3 fileListBinding5 = this.fragment.binding;
                    if (fileListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fileListBinding5.bottomBar.setVisibility(View.GONE);
                    // Pending items are added one by one to the list returned by newDocumentList.
                    // That list, not pendingItems itself, is what deselectFile receives.
                    FileItemList docs1 = DocumentLists.newDocumentList();
                    Iterator<FileItem> pendingItem = this.fragment.pendingItems.iterator();
                    while (pendingItem.hasNext()) {
                        docs1.add(pendingItem.next());
                    }
                    // In the SD card branch the subtitle is set to the storage info path only when
                    // isInternal is true. Otherwise only deselectFile runs.
                    if (this.fragment.isInternal) {
                        Context ctx = this.fragment.requireContext();
                        this.fragment.setSubtitle(FileSizeFormatter.getStorageInfo(ctx).getPath());
                        FileListFragment.deselectFile(this.fragment, docs1);
                    } else {
                        FileListFragment.deselectFile(this.fragment, docs1);
                    }
                } else if (Intrinsics.areEqual(it, "Internal")) {
                    this.fragment.getViewModel().clearState();
                    FileListBinding3 fileListBinding5 = this.fragment.binding;
                    if (fileListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fileListBinding5.bottomBar.setVisibility(View.GONE);
                    FileItemList docs1 = DocumentLists.newDocumentList();
                    Iterator<FileItem> pendingItem = this.fragment.pendingItems.iterator();
                    while (pendingItem.hasNext()) {
                        docs1.add(pendingItem.next());
                    }
                    // The Internal branch is the mirror image: the subtitle changes to the
                    // internal storage path only when isInternal is false.
                    if (this.fragment.isInternal) {
                        FileListFragment.deselectFile(this.fragment, docs1);
                    } else {
                        Context ctx = this.fragment.requireContext();
                        this.fragment.setSubtitle(FileOps.getInternalStoragePath(ctx));
                        FileListFragment.deselectFile(this.fragment, docs1);
                    }
                }
                return;
            }
            default: {
                // This follows the same checks and steps as mode 0, but the copied items end in
                // selectFile instead of deselectFile.
                if (ConstraintChainHelper.isStorageEntry(it, "it", listFile, "listFile", it, "Sd Card")) {
                    this.fragment.getViewModel().clearState();
                    FileListBinding3 fileListBinding5 = this.fragment.binding;
                    if (fileListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fileListBinding5.bottomBar.setVisibility(View.GONE);
                    FileItemList docs1 = DocumentLists.newDocumentList();
                    Iterator<FileItem> pendingItem = this.fragment.pendingItems.iterator();
                    while (pendingItem.hasNext()) {
                        docs1.add(pendingItem.next());
                    }
                    // the summary is built for a log message that is not passed to the logger
                    docs1.summary();
                    // Only the SD card branch of this mode logs. The Internal branch below goes
                    // straight to the isInternal check.
                    LoggerHolder.logger.log(new Object[0]);
                    if (this.fragment.isInternal) {
                        Context ctx = this.fragment.requireContext();
                        this.fragment.setSubtitle(FileSizeFormatter.getStorageInfo(ctx).getPath());
                        FileListFragment.selectFile(this.fragment, docs1);
                    } else {
                        FileListFragment.selectFile(this.fragment, docs1);
                    }
                } else if (Intrinsics.areEqual(it, "Internal")) {
                    this.fragment.getViewModel().clearState();
                    FileListBinding3 fileListBinding5 = this.fragment.binding;
                    if (fileListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fileListBinding5.bottomBar.setVisibility(View.GONE);
                    FileItemList docs1 = DocumentLists.newDocumentList();
                    Iterator<FileItem> pendingItem = this.fragment.pendingItems.iterator();
                    while (pendingItem.hasNext()) {
                        docs1.add(pendingItem.next());
                    }
                    if (this.fragment.isInternal) {
                        FileListFragment.selectFile(this.fragment, docs1);
                    } else {
                        Context ctx2 = this.fragment.requireContext();
                        this.fragment.setSubtitle(FileOps.getInternalStoragePath(ctx2));
                        FileListFragment.selectFile(this.fragment, docs1);
                    }
                }
                return;
            }
        }
    }

    public final void onPathEntered(String it, boolean success) {
        switch (this.mode) {
            case 2: {
                // Example: success true with "Docs" resets the search and logs. Success false, or
                // an exact "" path, only logs.
                if (success && !Intrinsics.areEqual(it, "")) {
                    this.fragment.getViewModel().resetSearch();
                    LoggerHolder.logger.log(new Object[0]);
                } else {
                    LoggerHolder.logger.log(new Object[0]);
                }
                return;
            }
            default: {
                if (success && !Intrinsics.areEqual(it, "")) {
                    this.fragment.getViewModel().resetSearch();
                    // Only this mode also hands the path to setTitleVisible, with false, and it
                    // does so after the search reset.
                    this.fragment.setTitleVisible(it, false);
                    LoggerHolder.logger.log(new Object[0]);
                } else {
                    LoggerHolder.logger.log(new Object[0]);
                }
                return;
            }
        }
    }
}
