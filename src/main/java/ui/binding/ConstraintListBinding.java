package ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a root ConstraintLayout with a LinearLayout header, a RecyclerView list and a ProgressBar.
 * Each reference is final, non-null and set once in the constructor.
 */
public final class ConstraintListBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final RecyclerView recyclerList;
    @NonNull public final ProgressBar progressBar;

    public ConstraintListBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView recyclerList,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerList = recyclerList;
        this.progressBar = progressBar;
    }
}
