package app.ui.bars;

import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ext.AppUtils;
import app.ui.UiUpdateRunnable;

// Keeps RecyclerView content in sync with AppBarLayout offset
public final class RecyclerScrollSync implements AppBarLayout.OnOffsetChangedListener {

    // The target of synchronization - a list.
    public final RecyclerView recyclerView;

    // The last offset processed (used for delta).
    public Integer lastOffset;

    // Once this time has passed, each offset change posts the update runnable.
    public final long deadlineMillis;

    /**
     * Records the creation time so offset changes in the first 600 ms post updates only when fully
     * expanded.
     */
    public RecyclerScrollSync(RecyclerView recyclerView) {
        AppUtils.checkParameterNotNull(recyclerView, "recyclerView");

        this.recyclerView = recyclerView;

        this.deadlineMillis = AnimationUtils.currentAnimationTimeMillis() + 600;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        AppUtils.checkParameterNotNull(appBarLayout, "appBarLayout");

        // Fully expanded or past the deadline
        if (offset == 0 || AnimationUtils.currentAnimationTimeMillis() > deadlineMillis) {
            // Posted on the next animation frame, not run inline inside the offset callback.
            appBarLayout.postOnAnimation(new UiUpdateRunnable(appBarLayout, 9, this));
        }

        // Scroll the list by as much as the header moved
        final Integer oldOffset = lastOffset;
        lastOffset = offset;
        // The first callback only records a baseline offset, so nothing is scrolled.
        if (oldOffset == null) return;

        // E.g. offset going from -40 to -100 gives a delta of -60, so the list scrolls by -60.
        final int offsetDelta = offset - oldOffset;
        recyclerView.scrollBy(0, offsetDelta);
    }
}
