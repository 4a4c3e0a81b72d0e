/*
 * Abstract base for a dialog that asks for a file name and checks it. D inflates the name layout,
 * binds its views and, on first creation only, fills in and selects the initial name. It then
 * attaches the input filter, the error watcher and the editor-action handler, and builds the
 * dialog. submit trims the typed text and sends it through checkName with a d1_2 callback. An
 * unchanged name closes the dialog and answers FALSE, an invalid name shows an error and answers
 * FALSE, and any other name answers TRUE. The binding exists only after D has run, so submit and
 * getBinding depend on that order.
 */
package app.rename;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.d1_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.permissions.EditorActionHandler;
import app.permissions.ErrorClearingWatcher;

import androidx.fragment.app.r_2;

import app.work.coroutine.DialogClickListener;

import app.files3.FileNameFilter;

import app.files4.DialogShowListener;

import app.files2.FileItem;

import app.ext.AppUtils;

import app.ext.AppUtils;

import text.StringUtils;

import providers.ValueTransformer;

import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.R;

public abstract class NameDialogFragment2 extends r_2 {
    public static final int DEFAULT_FLAGS = 0;
    public NameDialogBinding binding;
    /**
     * Emptied through clearCache when the view is destroyed; subclasses may override clearCache to
     * clear their own map.
     */
    public final LinkedHashMap pending = new LinkedHashMap();

    public void clearCache() {
        this.pending.clear();
    }

    /**
     * Throws if D has not bound the views yet. The trailing throw null only marks that this path
     * never returns normally.
     */
    public final NameDialogBinding getBinding() {
        NameDialogBinding nameDialogBinding = this.binding;
        if (nameDialogBinding != null) {
            return nameDialogBinding;
        }
        AppUtils.throwUninitializedProperty("_binding");
        throw null;
    }

    public FileItem getInitialFile() {
        return null;
    }

    /**
     * A null name leaves the edit text empty, because D fills it in only when the name is
     * non-null.
     */
    public String getInitialName() {
        return null;
    }

    public abstract int getTitleRes();

    /**
     * Checks run in order: an unchanged name closes the dialog before any validity test. For
     * example, initial "a.txt" with "a.txt" typed calls B and answers FALSE. Otherwise, a name
     * that sanitizeFileName rejects (returns null) sets the error text on the layout and answers
     * FALSE, leaving the dialog open. Any other name answers TRUE.
     */
    public void checkName(String str, FileItem fileItem, ValueTransformer valueTransformer) {
        AppUtils.checkParameterNotNull(str, "name");
        if (AppUtils.areEqual(str, getInitialName())) {
            B(false, false);
            valueTransformer.transform(Boolean.FALSE);
            return;
        }
        if (AppUtils.sanitizeFileName(str) == null) {
            NameDialogBinding nameDialogBinding = getBinding();
            nameDialogBinding.layout.setError(getString(R.string.file_name_error_invalid));
            valueTransformer.transform(Boolean.FALSE);
        } else {
            valueTransformer.transform(Boolean.TRUE);
        }
    }

    /**
     * checkName in the form Kotlin subclasses override (the answer goes to a Boolean callback);
     * by default the check above.
     */
    public void checkName(String name, FileItem fileItem, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        // Adapts the Kotlin callback into a ValueTransformer and passes it on with the same name
        // and file.
        checkName(name, fileItem, new id.FolderCreateCallback(5, callback));
    }

    /** submit's answer goes through the Boolean-callback form, so a subclass's checks run. */
    public void checkName(String name, FileItem fileItem, d1_2 callback) {
        // The cast succeeds only if the d1_2 instance is a Function1 at run time; otherwise it
        // throws ClassCastException.
        checkName(name, fileItem, (kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit>) callback);
    }

    public final void submit() {
        // Leading and trailing whitespace is dropped, so " a.txt " is checked as "a.txt". The same
        // trimmed string is captured in the d1_2 callback.
        String obj = StringUtils.trim(getBinding().editText.getText().toString()).toString();
        checkName(obj, getInitialFile(), new d1_2(this, 6, obj));
    }

    public abstract void applyName(String str);

    @Override
    public Dialog D(Bundle bundle) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), getTheme());
        materialAlertDialogBuilder.setTitle(getTitleRes());
        LayoutInflater from = LayoutInflater.from(materialAlertDialogBuilder.getContext());
        AppUtils.checkNotNullNamed(from, "from(this)");
        View inflate = from.inflate(R.layout.name_dialog, (ViewGroup) null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // Holds the ID being looked up, so the exception below names whichever view was missing:
        // nameEdit first, then nameLayout.
        int missingId = R.id.nameEdit;
        TextInputEditText textInputEditText = (TextInputEditText) la.f_2.t(R.id.nameEdit, inflate);
        if (textInputEditText != null) {
            missingId = R.id.nameLayout;
            TextInputLayout textInputLayout = (TextInputLayout) la.f_2.t(R.id.nameLayout, inflate);
            if (textInputLayout != null) {
                this.binding = new NameDialogBinding((FrameLayout) inflate, textInputLayout, textInputEditText);
                // A null bundle means first creation; on a restore the saved text is kept instead
                // of being overwritten with the initial name.
                if (bundle == null) {
                    String initialName = getInitialName();
                    if (initialName != null) {
                        getBinding().editText.setText(initialName);
                        // Selects the whole name, so typing replaces it.
                        getBinding().editText.setSelection(0, initialName.length());
                    }
                }
                getBinding().editText.setFilters(new FileNameFilter[]{new FileNameFilter()});
                getBinding().editText.addTextChangedListener(new ErrorClearingWatcher(new TextInputLayout[]{getBinding().layout}));
                getBinding().editText.setOnEditorActionListener(new EditorActionHandler(new DialogClickListener(16, this)));
                materialAlertDialogBuilder.setView(getBinding().root);
                // Both buttons are given no click listener at build time; the show listener below
                // receives the created dialog and this fragment.
                materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, null);
                materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                Dialog create = materialAlertDialogBuilder.create();
                Window window = create.getWindow();
                AppUtils.requireNonNullValue(window);
                window.setSoftInputMode(4);
                create.setOnShowListener(new DialogShowListener(create, this, 2));
                return create;
            }
        }
        // Reached only when a required view is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view.
        clearCache();
    }
}
