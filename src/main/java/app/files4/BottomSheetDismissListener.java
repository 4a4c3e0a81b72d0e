/*
 * Closes a bottom-sheet dialog on click. The mode chosen at construction selects a branch, but
 * every branch ends by dismissing the same dialog.
 */
package app.files4;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public final int mode;

    public BottomSheetDismissListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int i) {
        this.mode = i;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and any other value look the same from the dialog's side: each click makes one
        // dismiss call.
        switch (this.mode) {
            case 0:
                this.bottomSheetDialog.dismiss();
                return;
            default:
                int i = StorageDataActivity.DEFAULT_VALUE;
                this.bottomSheetDialog.dismiss();
                return;
        }
    }
}
