/*
 * Handles the positive click of a confirm dialog owned by a BaseNameDialogFragment. It closes the
 * dialog, calls the fragment's B(false, false), and then passes TRUE to the stored
 * ValueTransformer. A Kotlin Boolean callback can be given instead, and it is wrapped so that both
 * constructors end up with a ValueTransformer.
 */
package app.rename;

import android.content.DialogInterface;

import androidx.lifecycle.d1_2;

import providers.ValueTransformer;

import app.ext.AppUtils;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ValueTransformer callback;
    public final BaseNameDialogFragment fragment;

    public ConfirmClickListener(BaseNameDialogFragment baseNameDialogFragment, d1_2 callback) {
        this.fragment = baseNameDialogFragment;
        this.callback = callback;
    }

    /** The form BaseNameDialogFragment uses: the answer goes to a Boolean callback. */
    public ConfirmClickListener(BaseNameDialogFragment baseNameDialogFragment, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        this.fragment = baseNameDialogFragment;
        // The Kotlin function is adapted into the ValueTransformer type that onClick calls.
        this.callback = new id.FolderCreateCallback(5, callback);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInit = BaseNameDialogFragment.CLASS_INIT;
        BaseNameDialogFragment baseNameDialogFragment = this.fragment;
        AppUtils.checkParameterNotNull(baseNameDialogFragment, "this$0");
        ValueTransformer valueTransformer = this.callback;
        AppUtils.checkParameterNotNull(valueTransformer, "$callback");
        // The dialog is dismissed and B runs before the callback gets TRUE, so the callback acts
        // after this dialog is already gone.
        dialogInterface.dismiss();
        baseNameDialogFragment.B(false, false);
        valueTransformer.transform(Boolean.TRUE);
    }
}
