/*
 * Compares an old and a new list position by position for a list differ. When both items are
 * non-null, the ItemCallback held by helper decides. Null items are settled here, so the delegate
 * never receives a null. The two lists are the ones passed to the constructor, held by reference,
 * and their sizes are read directly each time.
 */
package app.cleaner.ui;

import java.util.List;

import base.HttpMethods;
import callbacks.ItemCallback;
import diff.ConstraintItemBinding;

public final class ItemDiffCallback extends HttpMethods {
    public final List oldItems;
    public final List newItems;
    public final ConstraintItemBinding helper;

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        boolean same;
        // Two nulls count as the same item. A null and a non-null item count as different
        // items.
        if (oldItem != null && newItem != null) {
            same = ((ItemCallback) helper.itemCallback).areItemsTheSame(oldItem, newItem);
        } else if (oldItem == null && newItem == null) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        boolean same;
        // Same null rule as areItemsTheSame, written as one expression. For example, old null and
        // new non-null gives false, and two nulls give true.
        if (oldItem == null || newItem == null) {
            same = oldItem == null && newItem == null;
            return same;
        }
        same = ((ItemCallback) helper.itemCallback).areContentsTheSame(oldItem, newItem);

        return same;
    }

    @Override
    public final void getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        // A null on either side ends in AssertionError; for non-null items, no payload is
        // produced, since the method returns nothing.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        ((ItemCallback) helper.itemCallback).getClass();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    public ItemDiffCallback(List oldItems, List newItems, ConstraintItemBinding helper) {
        super();
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.helper = helper;
    }

}
