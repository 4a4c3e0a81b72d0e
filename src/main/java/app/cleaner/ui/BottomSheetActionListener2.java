/*
 * Runs one file action picked from a bottom-sheet menu and then closes the sheet. Each instance is
 * built for one file of a SelectableFileAdapter with a fixed action code. onClick checks the three
 * references for null, sends the file either to the adapter's own toggleSelection or to a method
 * of the adapter's listener, and dismisses the dialog last. Codes 0 to 6 map to select, details,
 * open, share, rename, move and compress; any other code deletes.
 */
package app.cleaner.ui;

import android.view.View;

import app.ext.AppUtils;
import app.files2.FileItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetActionListener2 implements View.OnClickListener {
    /**
     * Action code fixed at construction and compared on every tap; values outside 0 to 6 fall to
     * the delete branch, e.g. 7 or -1 both delete the file.
     */
    public final int kind;
    public final SelectableFileAdapter owner;
    public final FileItem file;
    public final BottomSheetDialog bottomSheetDialog;

    /**
     * The last argument becomes kind; the other three are stored as given and only checked for
     * null when clicked.
     */
    public BottomSheetActionListener2(final SelectableFileAdapter selectableFileAdapter, final FileItem fileItem, final BottomSheetDialog bottomSheetDialog, final int value) {
        this.kind = value;
        this.owner = selectableFileAdapter;
        this.file = fileItem;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                // Selection is toggled on the adapter itself, not passed to its listener like the
                // other actions.
                this.owner.toggleSelection(this.file);
                // The dialog is dismissed only after the action returns, so an action that throws
                // leaves the sheet open.
                this.bottomSheetDialog.dismiss();
                return;
            case 1:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                this.owner.listener.showDetails(this.file);
                this.bottomSheetDialog.dismiss();
                return;
            case 2:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                // Opens with true, unlike a plain row tap in FileActionListener, which passes
                // false.
                this.owner.listener.openFile(this.file, true);
                this.bottomSheetDialog.dismiss();
                return;
            case 3:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                this.owner.listener.shareFile(this.file);
                this.bottomSheetDialog.dismiss();
                return;
            case 4:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                this.owner.listener.renameFile(this.file);
                this.bottomSheetDialog.dismiss();
                return;
            case 5:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                this.owner.listener.moveFile(this.file);
                this.bottomSheetDialog.dismiss();
                return;
            case 6:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                this.owner.listener.compressFile(this.file);
                this.bottomSheetDialog.dismiss();
                return;
            // Delete has no code of its own, so any unexpected kind deletes the file.
            default:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                AppUtils.checkParameterNotNull(this.bottomSheetDialog, "$bottomSheetDialog");
                this.owner.listener.deleteFile(this.file);
                this.bottomSheetDialog.dismiss();
        }
    }
}
