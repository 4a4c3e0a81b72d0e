/*
 * Runs setup once a dialog is shown, with the work chosen by mode. Modes 0 and 1 post a runnable
 * built from a view and a second object, to run 200 ms later. Any other mode colors the negative
 * button and rewires the positive button of an AlertDialog for a NameDialogFragment2.
 */
package app.files4;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import app.fileops.ClickDispatcher;
import app.rename.NameDialogFragment2;
import app.ui.UiUpdateRunnable;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Typed as KeyEvent.Callback because both View and Dialog implement it, so this one field
     * holds a View in modes 0 and 1 and an AlertDialog otherwise. A mismatch with the mode throws
     * ClassCastException.
     */
    public final KeyEvent.Callback view;
    public final Object target;
    public final int mode;

    public DialogShowListener(KeyEvent.Callback callback, Object obj, int i) {
        this.mode = i;
        this.view = callback;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                View view = (View) this.view;
                Context context = (Context) this.target;
                // The no-argument Handler binds to the calling thread's looper, so the runnable
                // runs on the thread that called onShow.
                new Handler().postDelayed(new g.r_2(view, 24, context), 200L);
                return;
            case 1:
                View view2 = (View) this.view;
                StorageActivity storageActivity = (StorageActivity) this.target;
                int i = StorageActivity.defaultValue;
                new Handler().postDelayed(new UiUpdateRunnable(view2, 7, storageActivity), 200L);
                return;
            default:
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.view;
                NameDialogFragment2 fragment = (NameDialogFragment2) this.target;
                int i2 = NameDialogFragment2.DEFAULT_FLAGS;
                // The buttons are fetched here because getButton returns them only once the dialog
                // is created. Setting the positive button's own click listener replaces the
                // dialog's default handling, so that click no longer dismisses the dialog
                // automatically.
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(alertDialog.getContext().getColor(R.color.cancel_btn_color));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(20, fragment));
                return;
        }
    }
}
