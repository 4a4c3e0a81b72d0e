/*
 * Pairs a ConstraintLayout root with one content view of any View type, both supplied by the
 * caller, with no lookup or checks.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewPairBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View contentView;

    public ConstraintViewPairBinding(@NonNull ConstraintLayout root, @NonNull View contentView) {
        this.root = root;
        this.contentView = contentView;
    }
}
