/*
 * Holds a CoordinatorLayout root and one FrameLayout content area, both given by the caller; the
 * root field here is named rootLayout, not root.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorFrameBinding {
    @NonNull public final CoordinatorLayout rootLayout;
    @NonNull public final FrameLayout contentFrame;

    public CoordinatorFrameBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }
}
