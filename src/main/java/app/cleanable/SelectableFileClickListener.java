/*
 * Click handler for a file held in a MediaItemRef, acting on a RecentFilesAdapter. Kind 0 always
 * toggles the file. Any other kind checks the adapter's selectedItems: with nothing selected, the
 * click asks the listener to delete the file; once a selection exists, the click toggles the file
 * instead. The ref's value is cast to FileItem when the click happens, not at construction.
 */
package app.cleanable;

import android.view.View;

import app.ext.AppUtils;

import app.files2.FileItem;

import app.refs.MediaItemRef;

public final class SelectableFileClickListener implements View.OnClickListener {

    public final int kind;

    public final RecentFilesAdapter adapter;

    /**
     * Read at click time; its value must hold a FileItem, or the cast in onClick throws.
     */
    public final MediaItemRef fileRef;

    public SelectableFileClickListener(RecentFilesAdapter recentFilesAdapter, MediaItemRef mediaItemRef, int i) {
        this.kind = i;
        this.adapter = recentFilesAdapter;
        this.fileRef = mediaItemRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MediaItemRef mediaItemRef = this.fileRef;
        RecentFilesAdapter recentFilesAdapter = this.adapter;
        switch (i) {
            case 0:
                AppUtils.checkNotNullParameter(recentFilesAdapter, "this$0");
                AppUtils.checkNotNullParameter(mediaItemRef, "$file");
                recentFilesAdapter.toggleItem((FileItem) mediaItemRef.value);
                return;
            case 1:
                AppUtils.checkNotNullParameter(recentFilesAdapter, "this$0");
                AppUtils.checkNotNullParameter(mediaItemRef, "$file");
                // With an empty selection, such as on a first tap, the file goes to
                // onFileDeleteRequested and nothing is toggled.
                if (recentFilesAdapter.selectedItems.isEmpty()) {
                    FileItem fileItem = (FileItem) mediaItemRef.value;
                    recentFilesAdapter.listener.onFileDeleteRequested(fileItem);
                    return;
                } else {
                    recentFilesAdapter.toggleItem((FileItem) mediaItemRef.value);
                    return;
                }
            default:
                AppUtils.checkNotNullParameter(recentFilesAdapter, "this$0");
                AppUtils.checkNotNullParameter(mediaItemRef, "$file");
                if (recentFilesAdapter.selectedItems.isEmpty()) {
                    FileItem fileItem2 = (FileItem) mediaItemRef.value;
                    recentFilesAdapter.listener.onFileDeleteRequested(fileItem2);
                    return;
                } else {
                    recentFilesAdapter.toggleItem((FileItem) mediaItemRef.value);
                    return;
                }
        }
    }
}
