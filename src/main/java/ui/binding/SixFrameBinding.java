/*
 * Groups six FrameLayout slots and one extra View under a ConstraintLayout root, all passed in by
 * the caller and stored as given. With no lookup or inflate here, the caller decides which frame
 * goes into each slot.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SixFrameBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout firstFrame;
    @NonNull public final FrameLayout secondFrame;
    @NonNull public final FrameLayout thirdFrame;
    @NonNull public final FrameLayout fourthFrame;
    @NonNull public final FrameLayout fifthFrame;
    @NonNull public final FrameLayout sixthFrame;
    @NonNull public final View overlayView;

    /**
     * The six FrameLayout parameters share a type, so a swapped pair still compiles; the overlay
     * comes last and accepts any View.
     */
    public SixFrameBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout firstFrame,
            @NonNull FrameLayout secondFrame,
            @NonNull FrameLayout thirdFrame,
            @NonNull FrameLayout fourthFrame,
            @NonNull FrameLayout fifthFrame,
            @NonNull FrameLayout sixthFrame,
            @NonNull View overlayView) {
        this.root = root;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.overlayView = overlayView;
    }
}
