/*
 * Adds a list-submission helper on top of ListBaseAdapter: submitList hands a new list to the
 * AsyncListDiffer held in the inherited items field. The two overrides only reject a null
 * RecyclerView.
 */
package app.cleaner.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.collections.Lists;
import app.ext.AppUtils;

public abstract class BaseListAdapter extends ListBaseAdapter {
    public BaseListAdapter(final DiffCallback diffCallback) {
        super(diffCallback);
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void e(final RecyclerView recyclerView) {
        AppUtils.checkParameterNotNull(recyclerView, "recyclerView");
    }

    @Override
    public final void i(final RecyclerView recyclerView) {
        AppUtils.checkParameterNotNull(recyclerView, "recyclerView");
    }

    public final void submitList(final List list, final boolean isLoading) {
        AppUtils.checkParameterNotNull(list, "list");
        // items must hold an AsyncListDiffer, or the casts below throw ClassCastException.
        final Object differ = this.items;
        // Only with isLoading does the differ get an empty list ahead of the new one; the new list
        // is always submitted last, so it is the list the differ ends on.
        if (isLoading) {
            ((AsyncListDiffer) differ).submitList(Lists.EMPTY);
        }
        ((AsyncListDiffer) differ).submitList(list);
    }
}
