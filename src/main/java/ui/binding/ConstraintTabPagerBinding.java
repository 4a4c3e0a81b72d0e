/*
 * Groups a screen's header, tab panel, list, content area and an action bar's icons and texts
 * under one ConstraintLayout root. Every view comes in through the constructor and is stored once,
 * with no lookup, null check or alias in this class. The caller must therefore pass the fifteen
 * arguments in the declared order.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;

import views.BottomNavBinding;

public final class ConstraintTabPagerBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout headerLayout;
    /**
     * Typed as g_2 rather than as a View; the binding stores it exactly as given.
     */
    @NonNull public final g_2 headerContainer;
    @NonNull public final BottomNavBinding tabPanel;
    @NonNull public final RecyclerView recyclerList;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ImageView firstIcon;
    @NonNull public final ImageView secondIcon;
    @NonNull public final ImageView thirdIcon;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView fourthIcon;
    @NonNull public final ConstraintLayout actionBar;
    @NonNull public final ImageView actionIcon;
    @NonNull public final TextView actionText;
    @NonNull public final ImageView closeIcon;

    /**
     * Several parameters share a type (six ImageView, two TextView, and three ConstraintLayout
     * counting root), so a swapped pair still compiles but binds the wrong view; keep the argument
     * order matched to the field list.
     */
    public ConstraintTabPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout headerLayout,
            @NonNull g_2 headerContainer,
            @NonNull BottomNavBinding tabPanel,
            @NonNull RecyclerView recyclerList,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull TextView titleText,
            @NonNull ImageView fourthIcon,
            @NonNull ConstraintLayout actionBar,
            @NonNull ImageView actionIcon,
            @NonNull TextView actionText,
            @NonNull ImageView closeIcon) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.headerContainer = headerContainer;
        this.tabPanel = tabPanel;
        this.recyclerList = recyclerList;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.fourthIcon = fourthIcon;
        this.actionBar = actionBar;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
    }
}
