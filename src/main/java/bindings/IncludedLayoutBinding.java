package bindings;

import android.view.View;

/**
 * Views of a layout included in the cleaner list screen (the keep-best-shots row, the usage-access
 * prompt). The screen builds it as (root, secondaryView, labelView, primaryView): for the best-shots
 * row the primary view is its check box and the secondary its container; for the prompt the
 * primary view is the prompt layout and the secondary its allow button.
 */
public final class IncludedLayoutBinding {
    public final View root;
    public final View primaryView;
    public final View secondaryView;
    public final View labelView;
    /** The Java callers' name for {@link #primaryView} (the best-shots row's check box). */
    public final View checkBox;

    public IncludedLayoutBinding(View root, View secondaryView, View labelView, View primaryView) {
        this.root = root;
        this.secondaryView = secondaryView;
        this.labelView = labelView;
        this.primaryView = primaryView;
        this.checkBox = primaryView;
    }
}
