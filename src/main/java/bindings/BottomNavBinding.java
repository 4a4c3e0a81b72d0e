package bindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the image viewer's file action bar (included as idBottomNavInc): open with, use as,
 * info and delete in one ConstraintLayout.
 */
public final class BottomNavBinding {
    @NonNull public final ConstraintLayout idImageViewerBottomNav;

    public BottomNavBinding(@NonNull ConstraintLayout idImageViewerBottomNav) {
        this.idImageViewerBottomNav = idImageViewerBottomNav;
    }
}
