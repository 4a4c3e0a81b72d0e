/*
 * Holds a caller-supplied ConstraintLayout root and nothing else; this class has no factory
 * method.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintSingleBinding {
    @NonNull public final ConstraintLayout root;

    public ConstraintSingleBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }
}
