package app.files4;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final vc.l_2 callback;
    public final q8.h_2 dialog;
    public final int mode;

    public ConfirmClickListener(RenameDialogHandler handler, q8.h_2 bottomSheetDialog, int i) {
        this.mode = i;
        this.callback = handler;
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
