/*
 * Holds the home screen's root layout and seven of its views in final fields, so screen code can
 * reach them directly instead of looking each one up again. The constructor only copies its
 * arguments, in parameter order, into the fields with matching names. It does not search for,
 * check or change any view.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_home, as app.cleanup.HomeViewBinder builds it: the root and the views it
 * checks, in the order of its constructor call. The view pager is checked there but not held.
 */
public final class ActivityHomeBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout adNative;
    @NonNull public final FrameLayout adNativePlaceHolder;
    @NonNull public final BottomNavigationView bottomNavView;
    @NonNull public final ConstraintLayout idConstraintHomeHeader;
    @NonNull public final RelativeLayout idRelativeLayoutAd;
    @NonNull public final View idSepe;
    @NonNull public final View idSepe1;

    public ActivityHomeBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout adNative,
            @NonNull FrameLayout adNativePlaceHolder,
            @NonNull BottomNavigationView bottomNavView,
            @NonNull ConstraintLayout idConstraintHomeHeader,
            @NonNull RelativeLayout idRelativeLayoutAd,
            @NonNull View idSepe,
            @NonNull View idSepe1) {
        this.root = root;
        this.adNative = adNative;
        this.adNativePlaceHolder = adNativePlaceHolder;
        this.bottomNavView = bottomNavView;
        this.idConstraintHomeHeader = idConstraintHomeHeader;
        this.idRelativeLayoutAd = idRelativeLayoutAd;
        this.idSepe = idSepe;
        this.idSepe1 = idSepe1;
    }
}
