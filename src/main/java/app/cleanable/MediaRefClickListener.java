package app.cleanable;

import android.view.View;

import app.files2.FileItem;
import app.refs.MediaItemRef;

/**
 * Click on a file row of the cleaner lists' RecentFilesAdapter, by kind: the check box (0) toggles
 * the row's selection; the row (1) and the icon (2) open the file through the adapter's listener
 * (onFileDeleteRequested) while nothing is selected and toggle it once a selection exists. That is
 * {@link SelectableFileClickListener}'s rule, which this runs; the file comes as the FileItem
 * itself or in the MediaItemRef the row shares with its listeners.
 */
public final class MediaRefClickListener implements View.OnClickListener {
    private final SelectableFileClickListener target;

    public MediaRefClickListener(RecentFilesAdapter owner, Object file, int kind) {
        MediaItemRef ref;
        if (file instanceof MediaItemRef) {
            ref = (MediaItemRef) file;
        } else {
            ref = new MediaItemRef();
            ref.value = file;
        }
        this.target = new SelectableFileClickListener(owner, ref, kind);
    }

    @Override
    public final void onClick(View view) {
        if (target.fileRef.value instanceof FileItem) {
            target.onClick(view);
        }
    }
}
