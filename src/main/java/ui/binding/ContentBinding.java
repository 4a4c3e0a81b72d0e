package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * View binding of activity_compression_result; only the root is kept. Built by
 * androidx.lifecycle.x0_2 id 20 after the required views are found.
 */
public final class ContentBinding {
    @NonNull public final ConstraintLayout root;

    public ContentBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Pads the result screen's root by the system bars; the second view, when given, takes the
     * bottom inset instead of the root.
     */
    public static void applyInsets(View root, View bottomTarget) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (bottomTarget == null) {
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            } else {
                view.setPadding(bars.left, bars.top, bars.right, 0);
                bottomTarget.setPadding(bottomTarget.getPaddingLeft(), bottomTarget.getPaddingTop(),
                        bottomTarget.getPaddingRight(), bars.bottom);
            }
            return insets;
        });
    }
}
