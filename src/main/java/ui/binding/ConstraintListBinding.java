/*
 * Binds the albums layout's empty view, list and spinner, checking them in that order and throwing
 * on the first one that is absent. emptyView and loadingData are each set from the same argument
 * as another field, and the two getters return the list and spinner fields. Every name for a view
 * therefore reaches the same instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class ConstraintListBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final RecyclerView recyclerList;
    @NonNull public final ProgressBar progressBar;
    /** The empty-list view (headerLayout), under its layout name (fragment_albums). */
    @NonNull public final LinearLayout emptyView;
    /** The loading spinner (progressBar), under its layout name (fragment_albums). */
    @NonNull public final ProgressBar loadingData;

    public ConstraintListBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView recyclerList,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerList = recyclerList;
        this.progressBar = progressBar;
        // These are aliases, not copies: hiding emptyView hides headerLayout, because both fields
        // refer to one object.
        this.emptyView = headerLayout;
        this.loadingData = progressBar;
    }

    /** The album grid, under its layout name (fragment_albums). */
    @NonNull
    public RecyclerView getIdRecyclerAlbumsItems() {
        return recyclerList;
    }

    /** The loading spinner, under its layout name (fragment_albums). */
    @NonNull
    public ProgressBar getLoadingData() {
        return progressBar;
    }

    /** Inflates and binds fragment_albums; a missing view throws naming its id. */
    @NonNull
    public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_albums, null, false);
        // missingId is advanced just before each lookup, so when the nested checks fall through it
        // still holds the id that was null; for example, if idRecyclerAlbumsItems is absent, it
        // holds that id and the throw names it.
        int missingId = R.id.emptyView;
        LinearLayout emptyView = view.findViewById(R.id.emptyView);
        if (emptyView != null) {
            missingId = R.id.idRecyclerAlbumsItems;
            RecyclerView albums = view.findViewById(R.id.idRecyclerAlbumsItems);
            if (albums != null) {
                missingId = R.id.loadingData;
                ProgressBar loading = view.findViewById(R.id.loadingData);
                if (loading != null) {
                    // The root cast throws ClassCastException if the layout's top element is not a
                    // ConstraintLayout, and it runs only after all three children were found.
                    return new ConstraintListBinding((ConstraintLayout) view, emptyView, albums, loading);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
