/*
 * Data observer for a RecyclerView adapter that turns each change notification into one call on
 * its target, chosen by kind. Kind 0 forwards every change to onChanged, which forces e_2.b to run
 * with true. Kind 1 calls onDataChanged for every kind of change. Any other kind re-checks
 * emptiness, but only for full changes, inserts and removals.
 */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import media.DataChangeHandler;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;

// a selects what b is: 0 = e_2, 1 = DataChangeHandler, otherwise EmptyRecyclerView.
public final class d_2 extends RecyclerView.AdapterDataObserver {
    public final int a;
    public final Object b;

    public d_2(int type, Object target) {
        super();
        this.a = type;
        this.b = target;
    }

    /**
     * Shortcut for kind 0, used when the observer exists only to drive an e_2's lifecycle update.
     */
    public d_2(e_2 enforcer) {
        super();
        this.a = 0;
        this.b = enforcer;
    }

    /**
     * For kind 0, passing true makes e_2.b redo the transaction even when the current item is the
     * one it last resumed. The fragments behind positions may have changed even if the position
     * has not.
     */
    @Override
    public final void onChanged() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ((e_2) target).b(true);
                return;
            case 1:
                ((DataChangeHandler) target).onDataChanged();
                return;
            default:
                ((EmptyRecyclerView) target).checkIfEmpty();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Kind 0 routes this and every other range callback through onChanged, so any change,
        // whatever its range or payload, triggers the forced update.
        switch (this.a) {
            case 0:
                onChanged();
                return;
            case 1:
                ((DataChangeHandler) this.b).onDataChanged();
                return;
            default:
                // For EmptyRecyclerView targets only onChanged(), inserts and removals run
                // checkIfEmpty. Payload changes, moves and plain range changes leave it untouched.
                onItemRangeChanged(positionStart, itemCount);
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                ((DataChangeHandler) target).onDataChanged();
                return;
            // Inserts and removals change the item count, so an empty view can appear or
            // disappear; checkIfEmpty runs for both.
            default:
                ((EmptyRecyclerView) target).checkIfEmpty();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                ((DataChangeHandler) target).onDataChanged();
                return;
            default:
                ((EmptyRecyclerView) target).checkIfEmpty();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.a) {
            case 0:
                onChanged();
                return;
            case 1:
                ((DataChangeHandler) this.b).onDataChanged();
                return;
            // A move keeps the item count unchanged, and this kind does nothing for it.
            default:
                return;
        }
    }

    /**
     * This overload is also what the payload version above falls back to for kinds other than 0
     * and 1. It does nothing for them, so checkIfEmpty is not reached by either overload.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.a) {
            case 0:
                onChanged();
                return;
            case 1:
                ((DataChangeHandler) this.b).onDataChanged();
                return;
            default:
                return;
        }
    }
}
