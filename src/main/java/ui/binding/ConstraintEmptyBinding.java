package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds just the root ConstraintLayout. No child views are exposed here.
 */
public final class ConstraintEmptyBinding {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintEmptyBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }
}
