/*
 * Handles long presses for several adapters, with action choosing how owner and item are cast and
 * which selection call runs. Owner and item must match the chosen branch's types, or the cast
 * throws ClassCastException. Every branch returns true, so the long press is always consumed and
 * no click follows.
 */
package app.cleaner.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.files2.FileItem;

import app.cleanable.DuplicateAdapter;
import app.cleanable.RecentFilesAdapter;
import app.cleanable.ThumbnailViewHolder;

import app.filebrowser.MediaGridAdapter;
import app.filebrowser.MediaItemViewHolder;

import wc.q_2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final RecyclerView.Adapter<?> owner;
    public final Object item;

    public ItemLongClickListener(RecyclerView.Adapter<?> owner, Object item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean returnValue = false;
        switch(action) {
            // Action 0 toggles the item in a FileListAdapter and then calls its d().
            case 0 -> {
                FileListAdapter this$0 = (FileListAdapter) this.owner;
                FileItem item = (FileItem) this.item;
                this$0.toggleSelection(item);
                this$0.d();
                returnValue = true;
            }
            case 1 -> {
                SelectableFileAdapter this$02 = (SelectableFileAdapter) this.owner;
                FileItem item2 = (FileItem) this.item;
                Object obj = SelectableFileAdapter.PAYLOAD_TOKEN;
                // Action 1 toggles only when selection mode is off; in selection mode the press is
                // still consumed but changes nothing.
                if (!this$02.selectionMode) {
                    this$02.toggleSelection(item2);
                }
                returnValue = true;
            }
            case 2 -> {
                RecentFilesAdapter this$03 = (RecentFilesAdapter) this.owner;
                // Action 2's item is a q_2 wrapper whose field a holds the FileItem to toggle.
                q_2 fileRef = (q_2) this.item;
                Object obj2 = RecentFilesAdapter.lock;
                this$03.toggleItem((FileItem) fileRef.a);
                returnValue = true;
            }
            case 3 -> {
                // Action 3 toggles a plain FileItem in the same adapter type.
                RecentFilesAdapter this$04 = (RecentFilesAdapter) this.owner;
                FileItem file = (FileItem) this.item;
                Object obj3 = RecentFilesAdapter.lock;
                this$04.toggleItem(file);
                returnValue = true;
            }
            case 4 -> {
                DuplicateAdapter this$05 = (DuplicateAdapter) this.owner;
                FileItem item3 = (FileItem) this.item;
                int flag = ThumbnailViewHolder.DEFAULT_FLAG;
                // Action 4 marks the whole adapter as selected and refreshes every row before
                // selecting the pressed item.
                this$05.allSelected = true;
                this$05.notifyDataSetChanged();
                this$05.selectItem(item3);
                returnValue = true;
            }
            default -> {
                // Any other action value, including those above 4, lands here: it toggles the item
                // and turns selection mode on.
                MediaGridAdapter this$06 = (MediaGridAdapter) this.owner;
                FileItem item4 = (FileItem) this.item;
                int value = MediaItemViewHolder.DEFAULT_VALUE;
                this$06.toggleSelection(item4);
                this$06.setSelectionMode(true);
                returnValue = true;
            }
        }
        return returnValue;
    }
}
