/*
 * A list adapter base that stores its items either in a ConstraintItemBinding differ, built from a
 * DiffCallback, or in a plain ArrayList. The mode field records which storage is used. Count and
 * item lookup branch on mode, so subclasses read items the same way in both cases.
 */
package app.cleaner.ui;

import androidx.recyclerview.widget.u0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import diff.ConstraintItemBinding;

public abstract class ListBaseAdapter extends u0_2 {
    public final Object items;
    // 0: items is a differ, 1: items is a plain list
    public final int mode;

    @Override
    public final int a() {
        if (mode == 0) {
            return ((List) ((ConstraintItemBinding) this.items).currentList).size();
        }
        return ((List) this.items).size();
    }

    public final Object getItem(int i) {
        if (mode == 0) {
            return ((List) ((ConstraintItemBinding) this.items).currentList).get(i);
        }
        return ((List) this.items).get(i);
    }

    @Override
    public long b(int i) {
        return -1L;
    }

    /**
     * Clears and refills the list in place, then calls d().
     */
    public final void submitList(Collection list) {
        ((List) this.items).clear();
        ((List) this.items).addAll(list);
        this.d();
    }

    public ListBaseAdapter(DiffCallback diffCallback) {
        super();
        mode = 0;
        // The differ reports list updates back to this adapter through an
        // AdapterListUpdateCallback.
        this.items = new ConstraintItemBinding(new androidx.recyclerview.widget.AdapterListUpdateCallback(this), diffCallback);
    }

    public ListBaseAdapter() {
        super();
        mode = 1;
        this.items = new ArrayList();
        n(true);
    }

}
