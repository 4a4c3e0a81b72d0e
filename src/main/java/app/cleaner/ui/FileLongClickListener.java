/*
 * Puts a RecentFilesAdapter into selection mode on a long press. Each kind toggles the pressed
 * file's selection, sets selectionMode to TRUE and calls the adapter's d(), and every kind reports
 * the long press as handled.
 */
package app.cleaner.ui;

import android.view.View;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.refs.MediaItemRef;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecentFilesAdapter owner;
    /**
     * Its value is read and cast to FileItem on every long press, not at construction.
     */
    public final MediaItemRef file;

    public FileLongClickListener(final RecentFilesAdapter dashboardFragmentFilesAdapter, final MediaItemRef mediaFile, final int value) {
		this.kind = value;
		this.owner = dashboardFragmentFilesAdapter;
		this.file = mediaFile;
	}

    /**
     * The same, for the row's file in the adapter's own ObjectRef cell (wc.q_2): the row sets the
     * cell before it makes its listeners and never changes it after, so its file is taken as is.
     */
    public FileLongClickListener(final RecentFilesAdapter owner, final wc.q_2 fileRef, final int value) {
        this(owner, new MediaItemRef(), value);
        this.file.value = fileRef.a;
    }

    @Override
    public final boolean onLongClick(final View view) {

        // Kinds 0 and 2 toggle before switching the mode; kind 1 and any other value switch the
        // mode and call d() first, so there the toggle runs with selectionMode already TRUE.
        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                this.owner.toggleSelection((FileItem) this.file.value);
                this.owner.selectionMode = Boolean.TRUE;
                this.owner.d();
                // Returning true tells Android the long press was consumed, so no ordinary click
                // follows it on release.
                return true;
            case 1:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                this.owner.selectionMode = Boolean.TRUE;
                this.owner.d();
                this.owner.toggleSelection((FileItem) this.file.value);
                return true;
            case 2:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                this.owner.toggleSelection((FileItem) this.file.value);
                this.owner.selectionMode = Boolean.TRUE;
                this.owner.d();
                return true;
            default:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                this.owner.selectionMode = Boolean.TRUE;
                this.owner.d();
                this.owner.toggleSelection((FileItem) this.file.value);
                return true;
        }
    }
}
