/*
 * Handles the answer from the rename bottom sheet. On true it trims the typed name and calls
 * renameFile with the activity, the item and model, passing a StorageSelectionHandler built from
 * onRename, the title view and the dialog. On false it puts the current name back in nameInput and
 * selects its display-name part.
 */
package app.files4;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.FileItemKt;
import app.cleaner.ui2.StorageSelectionHandler;
import app.util2.AppUtilsKt;
import cd.StringUtils;
import explorer.AdsManager;
import kotlin.Unit;
import providers.ValueTransformer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import wc.Lambda;

public final class RenameDialogHandler extends Lambda implements ValueTransformer {
    public final FileItem fileItem;
    public final View bottomSheetView;
    public final AdsManager model;
    public final EditText nameInput;
    public final BottomSheetDialog dialog;
    public final ValueTransformer onRename;
    public final TextView titleView;
    public final Activity activity;

    public RenameDialogHandler(Activity activity, FileItem fileItem, View view, AdsManager adsManager, EditText editText, ValueTransformer onRename, TextView textView, BottomSheetDialog bottomSheetDialog) {
        super(1);
        this.activity = activity;
        this.fileItem = fileItem;
        this.bottomSheetView = view;
        this.model = adsManager;
        this.nameInput = editText;
        this.onRename = onRename;
        this.titleView = textView;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object transform(Object obj) {
        String trim;
        // A null or non-Boolean argument fails in the cast or the unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FileItem fileItem = this.fileItem;
        if (booleanValue) {
            // The new name is read from the sheet's clear_all_text field, and surrounding
            // whitespace is trimmed, so "  a.txt " becomes "a.txt".
            Editable text = ((EditText) this.bottomSheetView.findViewById(R.id.clear_all_text)).getText();
            AppUtils.checkNotNullNamed(text, "bottomSheetView.clear_all_text.text");
            trim = StringUtils.trim(text).toString();
            BottomSheetDialog dialog = this.dialog;
            ValueTransformer onRename = this.onRename;
            TextView textView = this.titleView;
            StorageSelectionHandler resultHandler = new StorageSelectionHandler(onRename, textView, dialog, 2);
            AppUtilsKt.renameFile(this.activity, fileItem, trim, this.model, resultHandler);
        } else {
            trim = fileItem.name;
            EditText editText = this.nameInput;
            editText.setText(trim);
            // The selection runs from 0 to the length of getDisplayName. If that is 6 characters
            // of a 10-character name, only the first 6 are selected for replacement.
            editText.setSelection(0, FileItemKt.getDisplayName(fileItem).length());
        }
        return Unit.INSTANCE;
    }
}
