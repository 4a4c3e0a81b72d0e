/*
 * Holds the views of the cleaner list screen, all passed in through the constructor and never
 * reassigned. Several fields are aliases for the same object: cleanButton is actionButton,
 * appsPerLayout is headerBar, and keepBestShotsLayout is selectAllRow. Listeners read the
 * select-all checkbox, the action button and the progress overlay through this holder.
 */
package app.cleaner.items;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;

import bindings.IncludedLayoutBinding;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;

public final class CleanerListBinding {
    public final ProgressBar progressBar;
    public final View root;
    public final AppCompatButton actionButton;
    public final CoordinatorAppBarLayout appBarLayout;
    public final Toolbar crossfadeToolbar;
    /**
     * The same included layout as appsPerLayout.
     */
    public final IncludedLayoutBinding headerBar;
    public final Toolbar overlayToolbar;
    public final EmptyRecyclerView recyclerView;
    /**
     * Its checkBox field holds the select-all state that the click listeners and runnables check
     * before they select or clear.
     */
    public final IncludedLayoutBinding selectAllRow;
    /**
     * Its c field is the overlay's constraint parent, which FileActionRunnable hides once a
     * deletion finishes.
     */
    public final g_2 progressBarView;
    public final View titleView;
    /** The fragment's names for {@link #actionButton}, {@link #headerBar} and {@link #selectAllRow}. */
    public final AppCompatButton cleanButton;
    public final IncludedLayoutBinding appsPerLayout;
    public final IncludedLayoutBinding keepBestShotsLayout;

    /**
     * The two included bindings are each stored under two names, and the button under two, so
     * changing one parameter's order changes both aliases.
     */
    public CleanerListBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, EmptyRecyclerView emptyRecyclerView, CoordinatorAppBarLayout coordinatorAppBarLayout, CrossfadeSubtitleToolbar crossfadeSubtitleToolbar, OverlayToolbar overlayToolbar, AppCompatButton appCompatButton, g_2 progressBinding, IncludedLayoutBinding bestShotsBinding, IncludedLayoutBinding bestShotsBinding2) {
        this.root = constraintLayout;
        this.progressBar = progressBar;
        this.titleView = textView;
        this.recyclerView = emptyRecyclerView;
        this.appBarLayout = coordinatorAppBarLayout;
        this.crossfadeToolbar = crossfadeSubtitleToolbar;
        this.overlayToolbar = overlayToolbar;
        this.actionButton = appCompatButton;
        this.progressBarView = progressBinding;
        this.headerBar = bestShotsBinding;
        this.selectAllRow = bestShotsBinding2;
        this.cleanButton = appCompatButton;
        this.appsPerLayout = bestShotsBinding;
        this.keepBestShotsLayout = bestShotsBinding2;
    }
}
