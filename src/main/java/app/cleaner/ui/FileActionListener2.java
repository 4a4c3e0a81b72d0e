package app.cleaner.ui;

import app.files2.FileItem;
import app.files2.FileItemList;

/**
 * Callbacks for row events, each taking the FileItem that was acted on.
 */
public interface FileActionListener2 {
    public void onSelectAll(FileItemList files);






    public void openFile(FileItem item, boolean withChooser);





    public void onFileSelectionChanged(FileItem item, boolean selected);


    // ------------------------------------------------------------ the options sheet's file actions
    // Each action's default passes it on to the other name a screen may use for it (no-ops
    // unless the screen overrides one), so a screen only writes the names it uses.

    /** Share the file. */
    default void onShareFile(FileItem item) {
    }

    /** Move the file: pick the destination. */
    default void onMove(FileItem item) {
        onMoveRequested(item);
    }

    default void onMoveRequested(FileItem item) {
    }

    /** Copy the file: pick the destination. */
    default void onCopy(FileItem item) {
        onCopyRequested(item);
    }

    default void onCopyRequested(FileItem item) {
    }

    /** Ask for the file's new name. */
    default void showRenameDialog(FileItem item) {
        showPropertiesDialog(item);
    }

    default void showPropertiesDialog(FileItem item) {
    }

    /** Ask before deleting the file. */
    default void onDeleteRequested(FileItem item) {
    }

    /** Show the file's info sheet. */
    default void onInfo(FileItem item) {
    }

    // ------------------------------------------------------------ the same actions under the names
    // BottomSheetActionListener2 (the sheet with Compress) calls; each passes on to the name above.

    default void showDetails(FileItem item) {
        onInfo(item);
    }

    default void shareFile(FileItem item) {
        onShareFile(item);
    }

    default void renameFile(FileItem item) {
        showRenameDialog(item);
    }

    default void moveFile(FileItem item) {
        onMove(item);
    }

    default void deleteFile(FileItem item) {
        onDeleteRequested(item);
    }

    /** Compress the file: passes on to onCompress, which the search screen implements. */
    default void compressFile(FileItem item) {
        onCompress(item);
    }

    default void onCompress(FileItem item) {
    }
}
