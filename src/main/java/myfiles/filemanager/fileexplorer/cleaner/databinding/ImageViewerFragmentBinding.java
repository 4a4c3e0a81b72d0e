package myfiles.filemanager.fileexplorer.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bindings.BottomNavBinding;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of layout image_viewer_fragment: the viewer pager, its app bar and toolbar, the file
 * action bar (idBottomNavInc) and the cleaner bar (idBottomNavInc1). The build merged this binding
 * into m3_2, and the viewer's Java steps read it there: c the app bar, d the action bar, e the
 * cleaner bar, f the root, g the toolbar, h the pager.
 */
public final class ImageViewerFragmentBinding extends m3_2 {

    /** The cleaner bar with its clean button. */
    public static final class CleanerNav {
        @NonNull public final FrameLayout idImageViewerBottomNav1;

        CleanerNav(@NonNull FrameLayout idImageViewerBottomNav1) {
            this.idImageViewerBottomNav1 = idImageViewerBottomNav1;
        }
    }

    @NonNull private final CoordinatorLayout root;
    @NonNull public final FrameLayout appBarLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final BottomNavBinding idBottomNavInc;
    @NonNull public final CleanerNav idBottomNavInc1;

    private ImageViewerFragmentBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout appBarLayout,
            @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager, @NonNull BottomNavBinding idBottomNavInc,
            @NonNull CleanerNav idBottomNavInc1) {
        // No reader asks this binding for its merged class id.
        super(root, appBarLayout, idBottomNavInc, idBottomNavInc1, root, toolbar, viewPager, 0);
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.idBottomNavInc = idBottomNavInc;
        this.idBottomNavInc1 = idBottomNavInc1;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_viewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImageViewerFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.appBarLayout;
        FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    id = R.id.idImageViewerBottomNav;
                    ConstraintLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
                    if (bottomNav != null) {
                        id = R.id.idImageViewerBottomNav1;
                        FrameLayout cleanerNav = ViewBindings.findChildViewById(rootView, id);
                        if (cleanerNav != null) {
                            return new ImageViewerFragmentBinding((CoordinatorLayout) rootView, appBarLayout, toolbar,
                                    viewPager, new BottomNavBinding(bottomNav), new CleanerNav(cleanerNav));
                        }
                    }
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
