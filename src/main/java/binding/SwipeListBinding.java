package binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of fragment_all_items: the root, the empty view, the deletions include, the list,
 * its loading bar and the pull-to-refresh layout around it. Built by androidx.lifecycle.x0_2 id 11.
 */
public final class SwipeListBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout emptyView;
    @NonNull public final g_2 deletions;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ProgressBar loading;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeListBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout emptyView,
            @NonNull g_2 deletions,
            @NonNull RecyclerView recyclerView,
            @NonNull ProgressBar loading,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.emptyView = emptyView;
        this.deletions = deletions;
        this.recyclerView = recyclerView;
        this.loading = loading;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
