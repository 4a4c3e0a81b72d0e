/*
 * Routes a click on a duplicate-list item to its owning adapter. Type 0 toggles the item when the
 * adapter's allSelected flag is true, and otherwise passes the item to the adapter's
 * SelectionListener. Any other type always toggles the item, first turning allSelected on and
 * rebinding every row if it was off.
 */
package app.cleanable;

import android.view.View;

import app.ext.AppUtils;
import app.files2.FileItem;

public final class MediaClickListener implements View.OnClickListener {

    public final int type;
    public final DuplicateAdapter owner;
    public final FileItem media;

    public MediaClickListener(DuplicateAdapter owner, FileItem media, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type){
            case 0:
                MediaClickListener listener = this;
                // Only a flag equal to true counts as selection mode, so a false or unset flag
                // takes the forward-to-listener path.
                if (AppUtils.areEqual(listener.owner.allSelected, true)) {
                    listener.owner.toggleSelection(listener.media);
                } else {
                    SelectionListener selectionListener = listener.owner.listener;
                    if (selectionListener != null) {
                        listener.owner.differ.getCurrentList().indexOf(listener.media);
                        selectionListener.onItemClicked(listener.media);
                    }
                }

        break;
            default:
                MediaClickListener listener2 = this;
                if (AppUtils.areEqual(listener2.owner.allSelected, true)) {
                    listener2.owner.toggleSelection(listener2.media);
                } else {
                    // Selection mode is switched on and all rows are redrawn before the toggle, so
                    // the clicked item is toggled with the mode already active.
                    listener2.owner.allSelected = true;
                    listener2.owner.notifyDataSetChanged();
                    listener2.owner.toggleSelection(listener2.media);
                }
    }

    }
}
