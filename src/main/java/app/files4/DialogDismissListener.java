/*
 * Closes an AlertDialog on click. Every mode value ends in the same dismiss call, and the non-zero
 * branch first reads StorageActivity.defaultValue.
 */
package app.files4;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final int mode;

    public DialogDismissListener(androidx.appcompat.app.AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the default branch.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                int i = StorageActivity.defaultValue;
                this.dialog.dismiss();
                return;
        }
    }
}
