package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a root ConstraintLayout with one nested ConstraintLayout. Both references are fixed when
 * the binding is constructed.
 */
public final class TwoConstraintBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout contentLayout;

    public TwoConstraintBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }
}
