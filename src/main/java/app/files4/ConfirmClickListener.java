/*
 * Turns a yes/no button click into a Boolean for a RenameDialogHandler and closes the bottom
 * sheet. Mode 0 reports false, any other mode reports true, and the dialog is dismissed in both
 * cases.
 */
package app.files4;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final vc.l_2 callback;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final int mode;

    public ConfirmClickListener(RenameDialogHandler handler, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        // Binding handler::transform evaluates the handler at once, so a null handler throws
        // NullPointerException here rather than on click.
        this.callback = handler::transform;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                vc.l_2 callbackFalse = this.callback;
                if (callbackFalse != null) {
                    callbackFalse.a(Boolean.FALSE);
                }
                this.dialog.dismiss();
                return;
            default:
                vc.l_2 callbackTrue = this.callback;
                if (callbackTrue != null) {
                    callbackTrue.a(Boolean.TRUE);
                }
                this.dialog.dismiss();
                return;
        }
    }
}
