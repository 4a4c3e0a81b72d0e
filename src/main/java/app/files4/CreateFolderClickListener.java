/*
 * Checks the name typed into a folder-creation sheet and creates the folder under the current path
 * when every check passes. The checks run in a fixed order: blank name, a name
 * AppUtils.sanitizeFileName returns null for, then a name FileNameChecks.isNameTaken reports for
 * the current view. The first failure shows its message and stops there. On success
 * BindingHelper.createFolder gets the full path and a BooleanResultNotifier wrapping the callback,
 * and then the keyboard, the error text and the dialog are cleared.
 */
package app.files4;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import callbacks.CreateFolderCallback;
import cleaner.FileSizeFormatter;
import helpers.BindingHelper;
import naming.FileNameChecks;
import app.ext.AppUtils;
import explorer.AdsManager;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class CreateFolderClickListener implements View.OnClickListener {
    public final View bottomSheetView;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText renameEditText;
    public final TextView errorTextView;
    public final Context context;
    public final vc.p_2 callback;
    /**
     * Supplies the current directory path and is passed to the taken-name check.
     */
    public final AdsManager viewModel;

    public CreateFolderClickListener(View view, TextView textView, Context context, CreateFolderCallback createFolderCallback, AdsManager adsManager, EditText editText, androidx.appcompat.app.AlertDialog alertDialog) {
        this.bottomSheetView = view;
        this.errorTextView = textView;
        this.context = context;
        this.callback = createFolderCallback;
        this.viewModel = adsManager;
        this.renameEditText = editText;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The name is read from the clear_all_text view inside the sheet, not from renameEditText,
        // which is used only to hide the keyboard. The text is read and trimmed again before each
        // check.
        EditText editText = (EditText) this.bottomSheetView.findViewById(R.id.clear_all_text);
        CharSequence textCharSequence1 = editText.getText();
        // Whitespace-only input trims to length 0 and counts as empty. Each failing branch leaves
        // the dialog open and reports (false, "") to the callback if one is set.
        if (kotlin.text.StringsKt.trim(textCharSequence1).length() == 0) {
            this.errorTextView.setVisibility(View.VISIBLE);
            this.errorTextView.setText(this.context.getString(R.string.file_name_error_empty));
            vc.p_2 function2 = this.callback;
            if (function2 != null) {
                function2.h(Boolean.FALSE, "");
            }
        } else {
            EditText editText2 = (EditText) this.bottomSheetView.findViewById(R.id.clear_all_text);
            CharSequence textCharSequence2 = editText2.getText();
            if (AppUtils.sanitizeFileName(kotlin.text.StringsKt.trim(textCharSequence2).toString()) == null) {
                this.errorTextView.setVisibility(View.VISIBLE);
                this.errorTextView.setText(this.context.getString(R.string.file_name_error_invalid));
                vc.p_2 function22 = this.callback;
                if (function22 != null) {
                    function22.h(Boolean.FALSE, "");
                }
            } else {
                EditText editText3 = (EditText) this.bottomSheetView.findViewById(R.id.clear_all_text);
                CharSequence textCharSequence3 = editText3.getText();
                if (FileNameChecks.isNameTaken(kotlin.text.StringsKt.trim(textCharSequence3).toString(), this.viewModel)) {
                    this.errorTextView.setVisibility(View.VISIBLE);
                    this.errorTextView.setText(this.context.getString(R.string.file_name_error_already_exists));
                    vc.p_2 function23 = this.callback;
                    if (function23 != null) {
                        function23.h(Boolean.FALSE, "");
                    }
                } else {
                    String currentPath = this.viewModel.getCurrentPath();
                    EditText editText4 = (EditText) this.bottomSheetView.findViewById(R.id.clear_all_text);
                    CharSequence textCharSequence4 = editText4.getText();
                    // For example, a current path of /root/Docs and the input "  Photos " give
                    // /root/Docs/Photos.
                    String str = currentPath + "/" + ((Object) kotlin.text.StringsKt.trim(textCharSequence4));
                    // The cast needs a non-null callback to also be a providers.Function2, or
                    // ClassCastException is thrown before the folder is created. A null callback
                    // passes the cast.
                    BindingHelper.createFolder(this.context, str, new BooleanResultNotifier((providers.Function2) this.callback, str, 0));
                    FileSizeFormatter.hideKeyboard(this.context, this.renameEditText);
                    this.errorTextView.setVisibility(View.GONE);
                    // The dialog is dismissed only on this success path.
                    this.dialog.dismiss();
                }
            }
        }
    }
}
