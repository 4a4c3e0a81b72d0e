package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.d_2;

/**
 * A list that shows a centred message instead of its RecyclerView while the adapter has no items.
 * Callers reach the list through getRecyclerView() and set the message on getMEmptyView().
 */
public class EmptyRecyclerView extends FrameLayout {
    /** Observer kind that routes adapter changes to checkIfEmpty(). */
    private static final int OBSERVER_KIND_EMPTY_VIEW = 2;

    private final RecyclerView recyclerView;
    private final TextView mEmptyView;
    private final RecyclerView.AdapterDataObserver emptyObserver = new d_2(OBSERVER_KIND_EMPTY_VIEW, this);

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(context);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getMEmptyView() {
        return mEmptyView;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * Moves the empty-state observer from the old adapter to the new one and updates the views at
     * once.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> oldAdapter = recyclerView.getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    /** Shows the empty view and hides the list when there is no adapter or it has no items. */
    public void checkIfEmpty() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        recyclerView.setVisibility(empty ? INVISIBLE : VISIBLE);
    }

    /**
     * As {@link #checkIfEmpty()}; with loaded true the list has finished loading, so an empty list
     * says there are no files instead of the loading text.
     */
    public void checkIfEmpty(boolean loaded) {
        if (loaded) {
            mEmptyView.setText(myfiles.filemanager.fileexplorer.cleaner.R.string.file_list_empty);
        }
        checkIfEmpty();
    }

    /** Padding clipping applies to the list, which is what scrolls. */
    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        if (recyclerView != null) {
            recyclerView.setClipToPadding(clipToPadding);
        }
    }
}
