package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

/**
 * DialogFragment under the obfuscated name: subclasses override C() (getTheme) and D() (onCreateDialog),
 * and read l, the fragment's dialog (getDialog()) while it exists.
 */
public class r_2 extends DialogFragment {
    /** The dialog this fragment shows, from onCreateDialog until onDestroyView. */
    public Dialog l;

    public r_2() {
        super();
    }

    /** getTheme: the dialog's theme, 0 for the default. */
    public int C() {
        return super.getTheme();
    }

    /** onCreateDialog: the default dialog with the fragment's theme. */
    public Dialog D(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * dismissInternal(allowStateLoss, fromOnDismiss): closes the dialog; allowStateLoss lets it
     * close after the host's state was saved.
     */
    public final void B(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** setCancelable: whether back and outside taps may close the dialog. */
    public final void F(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public final int getTheme() {
        return C();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        l = D(savedInstanceState);
        return l;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        l = null;
    }
}
