/*
 * Click handler that puts a file's name back into a name dialog and then closes it. It reads the
 * fragment's binding field directly, checks it before each use, and throws the
 * uninitialized-property error if the views are not bound. It sets the file's name as the text,
 * selects from the start up to the length of the display name, and dismisses the dialog. It then
 * reports FALSE through the stored ValueTransformer, to which a Kotlin Boolean callback is
 * adapted.
 */
package app.rename;

import android.content.DialogInterface;

import androidx.lifecycle.d1_2;

import providers.ValueTransformer;

import app.ext.AppUtils;

import app.files2.FileItem;
import app.files2.FileItemKt;

public final class ResetNameClickListener implements DialogInterface.OnClickListener {
    public final ValueTransformer callback;
    public final FileItem file;
    public final BaseNameDialogFragment fragment;

    public ResetNameClickListener(BaseNameDialogFragment baseNameDialogFragment, FileItem fileItem, d1_2 callback) {
        this.fragment = baseNameDialogFragment;
        this.file = fileItem;
        this.callback = callback;
    }

    /** The form BaseNameDialogFragment uses: the answer goes to a Boolean callback. */
    public ResetNameClickListener(BaseNameDialogFragment baseNameDialogFragment, FileItem fileItem, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        this.fragment = baseNameDialogFragment;
        this.file = fileItem;
        this.callback = new id.FolderCreateCallback(5, callback);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInit = BaseNameDialogFragment.CLASS_INIT;
        NameDialogFragment2 nameDialogFragment2 = this.fragment;
        AppUtils.checkParameterNotNull(nameDialogFragment2, "this$0");
        ValueTransformer valueTransformer = this.callback;
        AppUtils.checkParameterNotNull(valueTransformer, "$callback");
        // Reads the field rather than getBinding(), so each use needs its own null check.
        NameDialogBinding nameDialogBinding = nameDialogFragment2.binding;
        if (nameDialogBinding != null) {
            FileItem fileItem = this.file;
            // The text has to be set before the selection, because setSelection rejects an end
            // beyond the current text length. This requires the display name to be no longer than
            // the name.
            nameDialogBinding.editText.setText(fileItem.name);
            NameDialogBinding nameDialogBinding2 = nameDialogFragment2.binding;
            if (nameDialogBinding2 != null) {
                nameDialogBinding2.editText.setSelection(0, FileItemKt.getDisplayName(fileItem).length());
                dialogInterface.dismiss();
                // FALSE is reported after dismissing, so the callback runs once the dialog is
                // already closing.
                valueTransformer.transform(Boolean.FALSE);
                return;
            }
            AppUtils.throwUninitializedProperty("_binding");
            throw null;
        }
        AppUtils.throwUninitializedProperty("_binding");
        throw null;
    }
}
