/*
 * Click handler for one media grid cell, where type picks the short-click path (0) or the
 * long-click path (any other value). When the adapter is already in selection mode, both paths
 * only toggle the item. Otherwise a short click hands the item to the selectionListener, and a
 * long click toggles the item and then turns selection mode on.
 */
package app.filebrowser;

import android.view.View;

import app.files2.FileItem;

import app.ext.q0_2;

public final class MediaClickListener implements View.OnClickListener {
    public final int type;
    public final MediaGridAdapter adapter;
    public final FileItem media;

    public MediaClickListener(MediaGridAdapter mediaGridAdapter, FileItem fileItem, int i2) {
        this.type = i2;
        this.adapter = mediaGridAdapter;
        this.media = fileItem;
    }

    @Override
    public final void onClick(View view) {
        Boolean bool = Boolean.TRUE;
        FileItem media = this.media;
        MediaGridAdapter adapter = this.adapter;
        switch (this.type) {
            case 0:
                q0_2.j(adapter, "this$0");
                q0_2.j(media, "$media");

                if (q0_2.b(adapter.selectionMode, bool)) {
                    adapter.toggleSelection(media);
                } else {
                    SelectionListener selectionListener = adapter.selectionListener;
                    // With no listener attached, a plain click outside selection mode does
                    // nothing.
                    if (selectionListener != null) {
                        adapter.differ.getCurrentList().indexOf(media.path);
                        selectionListener.onMediaClick(media);
                    }
                }
                return;
            default:
                // Long click: toggles the item and enters selection mode
                q0_2.j(adapter, "this$0");
                q0_2.j(media, "$media");
                if (q0_2.b(adapter.selectionMode, bool)) {
                    adapter.toggleSelection(media);
                } else {
                    // Toggling comes before the mode switch, so the pressed item is already
                    // selected when selection mode turns on.
                    adapter.toggleSelection(media);
                    adapter.setSelectionMode(Boolean.TRUE);
                }
                return;
        }
    }
}
