/*
 * Rename dialog built on the name-dialog base. The file comes from FileArgs arguments, read lazily
 * through argsLazy, and the file supplies both the initial name and the initial file. After the
 * base dialog is built, a first creation narrows the selection to the length of the file's display
 * name. A confirmed name goes to the RenameListener together with the original file.
 */
package app.rename;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.x1_2;

import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;

import app.files2.FileItem;
import app.files2.FileItemKt;

import args.LazyViewModel;

import kotlin.jvm.internal.Reflection;

public final class RenameDialogFragment extends BaseNameDialogFragment {
    /**
     * Resolves the FileArgs argument lazily; every getter below reads the same file through it.
     */
    public final LazyViewModel argsLazy = new LazyViewModel(Reflection.getOrCreateKotlinClass(FileArgs.class), new x1_2(2, this));
    public final LinkedHashMap cache = new LinkedHashMap();
    public final int titleRes = R.string.rename;

    @Override
    public final Dialog D(Bundle bundle) {
        // The base call fills in the full name and selects all of it. The step below then shortens
        // the selection to the display name's length, e.g. 0 to 5 for a 5-character display name,
        // on first creation only.
        Dialog onCreateDialog = super.D(bundle);
        if (bundle == null) {
            NameDialogBinding binding = getBinding();
            binding.editText.setSelection(0, FileItemKt.getDisplayName(((FileArgs) this.argsLazy.getValue()).file).length());
        }
        return onCreateDialog;
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    @Override
    public final FileItem getInitialFile() {
        return ((FileArgs) this.argsLazy.getValue()).file;
    }

    @Override
    public final String getInitialName() {
        return ((FileArgs) this.argsLazy.getValue()).file.name;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final void applyName(String str) {
        // Throws ClassCastException if the base listener is not a RenameListener.
        AppUtils.checkParameterNotNull(str, "name");
        ((RenameListener) super.getRenameListener()).onRename(((FileArgs) this.argsLazy.getValue()).file, str);
    }

    @Override
    public final NameValidator getRenameListener() {
        return (RenameListener) super.getRenameListener();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
