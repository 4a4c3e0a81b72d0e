/*
 * Holds a ConstraintLayout root supplied by the caller; with no inflate or bind method here, the
 * view must already exist.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintPlaceholderBinding {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintPlaceholderBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }
}
