/*
 * Handles a click in a bottom-sheet storage chooser: the mode fixed at construction picks which
 * storage label goes to the listener along with the item, and then the sheet is closed.
 */
package app.files4;

import android.view.View;

import app.files2.FileItemList;

public final class BottomSheetActionListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public final FileItemList item;
    public final vc.p_2 listener;
    public final int mode;

    public BottomSheetActionListener(vc.p_2 function2, FileItemList fileItemList, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int i) {
        this.mode = i;
        this.listener = function2;
        this.item = fileItemList;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends "Internal". Every other mode value, not only 1, sends "Sd Card".
        switch (this.mode) {
            case 0:
                vc.p_2 function2 = this.listener;
                if (function2 != null) {
                    function2.h("Internal", this.item);
                }
                // The sheet is dismissed even when no listener was given.
                this.bottomSheetDialog.dismiss();
                return;
            default:
                vc.p_2 function22 = this.listener;
                if (function22 != null) {
                    function22.h("Sd Card", this.item);
                }
                this.bottomSheetDialog.dismiss();
                return;
        }
    }
}
