/*
 * Validates the name typed into a bottom-sheet dialog. Once the name passes, it asks
 * BindingHelper.renameItem to act on the path made of the host's current folder plus that name,
 * then hides the keyboard, clears the error and dismisses the dialog. The checks run in a fixed
 * order: emptiness, then sanitizeFileName returning null, then a name clash in the folder's view
 * model. The first failure shows its message in idErrorTextView, reports false to the callback if
 * one is set, and leaves the dialog open. The mode picks which activity type, callback type and
 * view-model field the same flow uses.
 */
package app.cleanup;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dispatch.BaseActivity;
import androidx.appcompat.app.AlertDialog;
import app.ext.AppUtils;
import app.cleaner.ui2.FileListFragment;
import app.files4.BooleanResultNotifier;
import app.util2.AppUtilsKt;
import helpers.BindingHelper;
import strings.StringUtils;
import cleaner.FileSizeFormatter;
import explorer.AdsManager;
import id.FolderCreateCallback;
import core.ResultCallbackHolder;
import myfiles.filemanager.fileexplorer.cleaner.IdConstants;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;
import providers.Function2;
import providers.ValueTransformer;
import functions.Lambda;

/**
 * Checks the name entered in the bottom sheet and, when it is non-empty, valid and not
 * already used, hands the resulting path under the current folder on and closes the dialog.
 * Mode 0 serves {@link StorageActivity}, any other mode {@link StorageDataActivity}.
 */
public final class RenameDialogClickListener implements View.OnClickListener {
    /**
     * Root of the bottom sheet. The name is read from its clear_all_text EditText at every step,
     * not from renameEditText.
     */
    public final View bottomSheetView;
    public final TextView idErrorTextView;
    public final BaseActivity host;
    /**
     * Declared as ResultCallbackHolder but cast by mode to Function2 or ValueTransformer, so a
     * callback of the other type throws ClassCastException. It may be null, and each failure path
     * checks for that before calling it.
     */
    public final ResultCallbackHolder callback;
    /**
     * Used only for hideKeyboard after a successful submit.
     */
    public final EditText renameEditText;
    public final AlertDialog dialog;
    /**
     * 0 selects the StorageActivity path; any other value selects StorageDataActivity.
     */
    public final int mode;

    /**
     * The Lambda argument is stored in the ResultCallbackHolder field. It must also be a Function2
     * for mode 0, or a ValueTransformer for any other mode, or the cast in onClick fails.
     */
    public RenameDialogClickListener(View bottomSheetView, TextView idErrorTextView, BaseActivity host, Lambda callback, EditText renameEditText, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.bottomSheetView = bottomSheetView;
        this.idErrorTextView = idErrorTextView;
        this.host = host;
        this.callback = callback;
        this.renameEditText = renameEditText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int selectedMode = mode;
        View sheetView = bottomSheetView;
        EditText editText = renameEditText;
        AlertDialog openDialog = dialog;
        TextView textView = idErrorTextView;
        String stringNamed;
        switch (selectedMode) {
            case 0: {
                FileListFragment fileListFragment;
                // host must be a StorageActivity in mode 0, or this cast throws
                // ClassCastException.
                StorageActivity storageActivity = (StorageActivity) host;
                Function2 function2 = (Function2) callback;
                int defaultValue = StorageActivity.defaultValue;
                AppUtils.checkParameterNotNull(sheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(textView, "$idErrorTextView");
                AppUtils.checkParameterNotNull(storageActivity, "this$0");
                AppUtils.checkParameterNotNull(editText, "$renameEditText");
                AppUtils.checkParameterNotNull(openDialog, "$dialog");
                Editable enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                // An empty trimmed text shows the empty-name error and calls the callback with
                // (false, ""). The dialog stays open so the user can retry.
                if ((StringUtils.trim(enteredText).length() == 0 ? 1 : 0) != 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(storageActivity.getString(R.string.file_name_error_empty));
                    if (function2 != null) {
                        function2.invoke(Boolean.FALSE, "");
                    }
                } else {
                    enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                    AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                    // Only whether sanitizeFileName returns null matters here. The path built
                    // later uses the trimmed text itself, not the value this call returns.
                    if (app.ext.AppUtils.sanitizeFileName(StringUtils.trim(enteredText).toString()) == null) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(storageActivity.getString(R.string.file_name_error_invalid));
                        if (function2 != null) {
                            function2.invoke(Boolean.FALSE, "");
                        }
                    } else {
                        enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                        AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                        String name = StringUtils.trim(enteredText).toString();
                        // fragment is read again at each use. When it is null,
                        // throwUninitializedProperty is called, and if that returns, throw null
                        // raises a NullPointerException. Either way, execution never continues
                        // with a null fragment.
                        fileListFragment = storageActivity.fragment;
                        if (fileListFragment == null) {
                            AppUtils.throwUninitializedProperty("fragment");
                            throw null;
                        }
                        // A clash with an existing name in the fragment's view model shows the
                        // already-exists error, and renameItem is not called.
                        if (AppUtilsKt.hasFileNamed(name, fileListFragment.getViewModel())) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(storageActivity.getString(R.string.file_name_error_already_exists));
                            if (function2 != null) {
                                function2.invoke(Boolean.FALSE, "");
                            }
                        } else {
                            fileListFragment = storageActivity.fragment;
                            if (fileListFragment == null) {
                                AppUtils.throwUninitializedProperty("fragment");
                                throw null;
                            }
                            stringNamed = fileListFragment.getViewModel().getCurrentPath();
                            enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                            AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                            // The separator is always inserted. Example: with current path
                            // "/sdcard/Docs" and the field holding "notes", stringNamed becomes
                            // "/sdcard/Docs/notes".
                            stringNamed = stringNamed + "/" + StringUtils.trim(enteredText);
                            // The same path goes to renameItem and into the BooleanResultNotifier,
                            // together with the callback (possibly null) and the constant 1. This
                            // branch itself makes no further callback call.
                            BindingHelper.renameItem(storageActivity, stringNamed, new BooleanResultNotifier(function2, stringNamed, 1));
                            FileSizeFormatter.hideKeyboard(storageActivity, editText);
                            textView.setVisibility(View.GONE);
                            // Runs only after a rename request has been made. On any failed check
                            // above, the keyboard stays, the error stays visible and the dialog
                            // stays open.
                            openDialog.dismiss();
                        }
                    }
                }

                break;
            }
            // Same checks in the same order for StorageDataActivity. On failure, ValueTransformer
            // receives only Boolean.FALSE, and activeSelection supplies the view model for the
            // name check and the current path.
            default: {
                AdsManager adsManager;
                StorageDataActivity storageDataActivity = (StorageDataActivity) host;
                ValueTransformer transformer = (ValueTransformer) callback;
                int defaultValue = StorageDataActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(sheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(textView, "$idErrorTextView");
                AppUtils.checkParameterNotNull(storageDataActivity, "this$0");
                AppUtils.checkParameterNotNull(editText, "$renameEditText");
                AppUtils.checkParameterNotNull(openDialog, "$bottomSheetDialog");
                Editable enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                if ((StringUtils.trim(enteredText).length() == 0 ? 1 : 0) != 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(storageDataActivity.getString(R.string.file_name_error_empty));
                    if (transformer != null) {
                        transformer.transform(Boolean.FALSE);
                    }
                } else {
                    enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                    AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                    if (app.ext.AppUtils.sanitizeFileName(StringUtils.trim(enteredText).toString()) == null) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(storageDataActivity.getString(R.string.file_name_error_invalid));
                        if (transformer != null) {
                            transformer.transform(Boolean.FALSE);
                        }
                    } else {
                        enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                        AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                        String name = StringUtils.trim(enteredText).toString();
                        // activeSelection is declared as AdsManager and is passed straight to
                        // hasFileNamed. A null value goes through throwUninitializedProperty under
                        // the label viewModel, then throw null as in mode 0.
                        adsManager = storageDataActivity.activeSelection;
                        if (adsManager == null) {
                            AppUtils.throwUninitializedProperty("viewModel");
                            throw null;
                        }
                        if (AppUtilsKt.hasFileNamed(name, adsManager)) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(storageDataActivity.getString(R.string.file_name_error_already_exists));
                            if (transformer != null) {
                                transformer.transform(Boolean.FALSE);
                            }
                        } else {
                            adsManager = storageDataActivity.activeSelection;
                            if (adsManager == null) {
                                AppUtils.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                            stringNamed = adsManager.getCurrentPath();
                            enteredText = ((EditText) sheetView.findViewById(IdConstants.clear_all_text)).getText();
                            AppUtils.checkNotNullNamed(enteredText, "bottomSheetView.clear_all_text.text");
                            // Here the path is built inline. The callback is wrapped in a
                            // FolderCreateCallback with the constant 4, and that wrapper is not
                            // given the path.
                            BindingHelper.renameItem(storageDataActivity, stringNamed + "/" + StringUtils.trim(enteredText), new FolderCreateCallback(4, transformer));
                            FileSizeFormatter.hideKeyboard(storageDataActivity, editText);
                            textView.setVisibility(View.GONE);
                            // As in mode 0, dismissal follows the rename request; every failed
                            // check returns earlier with the dialog still shown.
                            openDialog.dismiss();
                        }
                    }
                }

                break;
            }
        }
    }
}
