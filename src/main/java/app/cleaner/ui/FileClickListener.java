/*
 * Handles taps on RecentFilesAdapter rows. Each listener holds a MediaItemRef whose value is read
 * as a FileItem at click time. Kinds 0 and 3 only toggle selection and do nothing while no file is
 * selected. Kinds 1, 2, 4 and any other value open the file through the adapter's listener when
 * the selection is empty, and otherwise toggle it.
 */
package app.cleaner.ui;

import android.view.View;

import app.cleaner.ui2.StorageDataFragment;
import app.ext.AppUtils;
import app.files2.FileItem;
import app.refs.MediaItemRef;

public final class FileClickListener implements View.OnClickListener {
    /**
     * Kinds 1, 2 and 4 behave the same as the default branch; only 0 and 3 differ.
     */
    public final int kind;
    public final RecentFilesAdapter owner;
    public final MediaItemRef file;

	/**
	 * The MediaItemRef is kept as given and its value is read on each click, so a later change to
	 * it changes which file is acted on.
	 */
	public FileClickListener(final RecentFilesAdapter dashboardFragmentFilesAdapter, final MediaItemRef mediaFile, final int value) {
		this.kind = value;
		this.owner = dashboardFragmentFilesAdapter;
		this.file = mediaFile;
	}

    /**
     * The same, for the row's file in the adapter's own ObjectRef cell (wc.q_2): the row sets the
     * cell before it makes its listeners and never changes it after, so its file is taken as is.
     */
    public FileClickListener(final RecentFilesAdapter owner, final wc.q_2 fileRef, final int value) {
        this(owner, new MediaItemRef(), value);
        this.file.value = fileRef.a;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                // With no selection this tap is ignored; e.g. the first tap on a kind-0 row does
                // nothing until some other action has selected a file.
                if (!this.owner.selectedItems.isEmpty()) {
                    // The value is cast to FileItem at click time, so a ref holding another type
                    // fails here, not at construction.
                    this.owner.toggleSelection((FileItem) this.file.value);
                }
                return;
            case 1:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                // The adapter's listener is cast to StorageDataFragment, so an adapter built with
                // any other listener throws ClassCastException on this path.
                if (this.owner.selectedItems.isEmpty()) {
                    ((StorageDataFragment) this.owner.listener).openFile((FileItem) this.file.value, false);
                } else {
                    this.owner.toggleSelection((FileItem) this.file.value);
                }
                return;
            case 2:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                if (this.owner.selectedItems.isEmpty()) {
                    ((StorageDataFragment) this.owner.listener).openFile((FileItem) this.file.value, false);
                } else {
                    this.owner.toggleSelection((FileItem) this.file.value);
                }
                return;
            case 3:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                if (!this.owner.selectedItems.isEmpty()) {
                    this.owner.toggleSelection((FileItem) this.file.value);
                }
                return;
            case 4:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                if (this.owner.selectedItems.isEmpty()) {
                    ((StorageDataFragment) this.owner.listener).openFile((FileItem) this.file.value, false);
                } else {
                    this.owner.toggleSelection((FileItem) this.file.value);
                }
                return;
            default:
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                AppUtils.checkParameterNotNull(this.file, "$file");
                if (this.owner.selectedItems.isEmpty()) {
                    ((StorageDataFragment) this.owner.listener).openFile((FileItem) this.file.value, false);
                } else {
                    this.owner.toggleSelection((FileItem) this.file.value);
                }
        }
    }
}
