package app.cleanable;

import android.view.View;

import app.files2.FileItem;
import app.refs.MediaItemRef;

/**
 * Click on a file row of the cleaner lists' RecentFilesAdapter (check box, row or icon, by kind):
 * the row's file moves to the other selection state through the adapter's listener. The file comes
 * as the FileItem itself or in the MediaItemRef the row shares with its listeners.
 */
public final class MediaRefClickListener implements View.OnClickListener {
    private final RecentFilesAdapter owner;
    private final Object file;

    public MediaRefClickListener(RecentFilesAdapter owner, Object file, int kind) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        Object item = file instanceof MediaItemRef ? ((MediaItemRef) file).value : file;
        if (item instanceof FileItem) {
            owner.toggleItem((FileItem) item);
        }
    }
}
