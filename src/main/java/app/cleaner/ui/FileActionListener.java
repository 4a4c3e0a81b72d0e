/*
 * Handles taps on a SelectableFileAdapter row for one file: kind 0 always toggles the file's
 * selection. Any other kind opens the file when nothing is selected and toggles it once a
 * selection exists.
 */
package app.cleaner.ui;

import android.view.View;

import app.ext.AppUtils;
import app.files2.FileItem;

public final class FileActionListener implements View.OnClickListener {
    public final int kind;
    public final SelectableFileAdapter owner;
    public final FileItem file;

	public FileActionListener(final SelectableFileAdapter selectableFileAdapter, final FileItem fileItem, final int value) {
        this.kind = value;
        this.owner = selectableFileAdapter;
        this.file = fileItem;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                this.owner.toggleSelection(this.file);
                return;
            default:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                // An empty selection means normal browsing, so the tap opens the file with false;
                // otherwise the tap adds the file to the selection or takes it out.
                if (this.owner.selectedFiles.isEmpty()) {
                    this.owner.listener.openFile(this.file, false);
                } else {
                    this.owner.toggleSelection(this.file);
                }
        }
    }
}
