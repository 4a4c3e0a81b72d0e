package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_compression_result; only the root is kept. Built by
 * androidx.lifecycle.x0_2 id 20 after the required views are found.
 */
public final class ContentBinding {
    @NonNull public final ConstraintLayout root;

    public ContentBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    /** Pads the result screen's root by the system bars (see FileSizeFormatter.applyInsets). */
    public static void applyInsets(View root, View bottomTarget) {
        cleaner.FileSizeFormatter.applyInsets(root, bottomTarget);
    }
}
