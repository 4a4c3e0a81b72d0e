/*
 * Groups a tabbed screen's frame, header, tab panel, TabLayout, bottom bar, action bar and
 * ViewPager2 under a ConstraintLayout root, all supplied through the constructor. The header value
 * is stored three times, under headerContainer, progressView and idConstraintDeletions. Code that
 * reads any of the three names reaches one g_2 object.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import views.BottomNavBinding;

public final class TabbedPagerBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frameContainer;
    /**
     * All three fields that hold this value are final, so they stay the same object for the
     * binding's life.
     */
    @NonNull public final g_2 headerContainer;
    @NonNull public final BottomNavBinding tabPanel;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ConstraintLayout bottomBar;
    @NonNull public final ImageView firstIcon;
    @NonNull public final ImageView secondIcon;
    @NonNull public final ImageView thirdIcon;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView fourthIcon;
    @NonNull public final ConstraintLayout actionBar;
    @NonNull public final ImageView actionIcon;
    @NonNull public final TextView actionText;
    @NonNull public final ImageView closeIcon;
    @NonNull public final ViewPager2 viewPager;
    /** The deletion progress panel (idConstraintDeletions) once more, as the delete progress updates read it. */
    @NonNull public final g_2 progressView;
    /** The deletion progress panel under its layout id, as DeletionProgressUpdater reads it. */
    @NonNull public final g_2 idConstraintDeletions;

    /**
     * Takes sixteen parameters, several of one type (six ImageView, two TextView, and three
     * ConstraintLayout counting root), so a swapped pair compiles; the aliases are derived here
     * rather than passed in.
     */
    public TabbedPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frameContainer,
            @NonNull g_2 headerContainer,
            @NonNull BottomNavBinding tabPanel,
            @NonNull TabLayout tabLayout,
            @NonNull ConstraintLayout bottomBar,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull TextView titleText,
            @NonNull ImageView fourthIcon,
            @NonNull ConstraintLayout actionBar,
            @NonNull ImageView actionIcon,
            @NonNull TextView actionText,
            @NonNull ImageView closeIcon,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.headerContainer = headerContainer;
        this.tabPanel = tabPanel;
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.fourthIcon = fourthIcon;
        this.actionBar = actionBar;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
        this.viewPager = viewPager;
        // Both alias assignments copy headerContainer's reference; progressView here is a g_2,
        // unlike the ProgressBar named progressView in DuplicatedDataBinding.
        this.progressView = headerContainer;
        this.idConstraintDeletions = headerContainer;
    }
}
