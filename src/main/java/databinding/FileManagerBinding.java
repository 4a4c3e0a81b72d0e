package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of layout fragment_all_items as the images/videos grid (app.filebrowser
 * FileListFragment) reads it: the grid, its loading bar, the pull-to-refresh layout (fileHOption),
 * the empty view and the deletion progress panel.
 */
public final class FileManagerBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout emptyView;
    @NonNull public final g_2 idConstraintDeletions;
    @NonNull public final RecyclerView idRecyclerAllItems;
    @NonNull public final ProgressBar loadingData;
    @NonNull public final SwipeRefreshLayout fileHOption;
    /** The pull-to-refresh layout again, under its id's name, as the compiled list observer reads it. */
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    /** The grid again, under the name the delete step (DeleteCompleteTask) reads it by. */
    @NonNull public final RecyclerView idRecyclerView;

    private FileManagerBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout emptyView,
            @NonNull g_2 idConstraintDeletions, @NonNull RecyclerView idRecyclerAllItems,
            @NonNull ProgressBar loadingData, @NonNull SwipeRefreshLayout fileHOption) {
        this.root = root;
        this.emptyView = emptyView;
        this.idConstraintDeletions = idConstraintDeletions;
        this.idRecyclerAllItems = idRecyclerAllItems;
        this.loadingData = loadingData;
        this.fileHOption = fileHOption;
        this.swipeRefreshLayout = fileHOption;
        this.idRecyclerView = idRecyclerAllItems;
    }

    /** Inflates the layout without a parent; throws NullPointerException naming the first missing view. */
    @NonNull
    public static FileManagerBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_all_items, null, false);
        int missingId = R.id.emptyView;
        LinearLayout emptyView = view.findViewById(R.id.emptyView);
        if (emptyView != null) {
            missingId = R.id.idConstraintDeletions;
            View deletions = view.findViewById(R.id.idConstraintDeletions);
            if (deletions != null) {
                g_2 deletionsBinding = g_2.a(deletions);
                missingId = R.id.idRecyclerAllItems;
                RecyclerView recycler = view.findViewById(R.id.idRecyclerAllItems);
                if (recycler != null) {
                    missingId = R.id.loadingData;
                    ProgressBar loading = view.findViewById(R.id.loadingData);
                    if (loading != null) {
                        missingId = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout refresh = view.findViewById(R.id.swipeRefreshLayout);
                        if (refresh != null) {
                            return new FileManagerBinding((ConstraintLayout) view, emptyView, deletionsBinding,
                                    recycler, loading, refresh);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }
}
