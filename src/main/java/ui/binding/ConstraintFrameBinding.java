package ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a root ConstraintLayout holding two FrameLayout containers. The references are final and
 * are never reassigned after construction.
 */
public final class ConstraintFrameBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout startFrame;
    @NonNull public final FrameLayout endFrame;

    public ConstraintFrameBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout startFrame,
            @NonNull FrameLayout endFrame) {
        this.root = root;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
