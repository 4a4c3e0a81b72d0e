/*
 * Holds a ConstraintLayout root, a ToolbarContainer and a MaterialToolbar given by the caller;
 * nothing is looked up or checked here.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ConstraintToolbarBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * ToolbarContainer is not imported, so it resolves to a type in this same package.
     */
    @NonNull public final ToolbarContainer toolbarContainer;
    @NonNull public final MaterialToolbar toolbar;

    public ConstraintToolbarBinding(
            @NonNull ConstraintLayout root,
            @NonNull ToolbarContainer toolbarContainer,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
    }
}
