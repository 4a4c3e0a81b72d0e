/*
 * Measures the scrolling child as AppBarLayout.ScrollingViewBehavior does, but first shrinks the
 * height spec by the top and bottom system window insets the coordinator last received. When no
 * insets have been recorded, the spec is passed on unchanged.
 */
package app.ui.bars;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.WindowInsetsCompat;

import app.ext.AppUtils;

// Scrolling view behavior that subtracts window insets from the available height
public final class InsetAwareScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent,
                           View child,
                           int parentWidthMeasureSpec,
                           int widthUsed,
                           int hierarchyHeightMeasureSpec, int heightUsed) {
        AppUtils.checkParameterNotNull(parent, "parent");
        WindowInsetsCompat insets = parent.getLastWindowInsets();
        int newHeightSpec;
        if (insets != null) {
            // Example: a 2000 px height with an 80 px top inset and a 120 px bottom inset becomes
            // 1800 px; the spec mode is kept as it was.
            int heightSize = View.MeasureSpec.getSize(hierarchyHeightMeasureSpec) - insets.getSystemWindowInsetTop() - insets.getSystemWindowInsetBottom();
            int heightSpecMode = View.MeasureSpec.getMode(hierarchyHeightMeasureSpec);
            newHeightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, heightSpecMode);
        } else {
            newHeightSpec = hierarchyHeightMeasureSpec;
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, newHeightSpec, heightUsed);
    }
}
