package binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.ToolbarContainer;

/**
 * The cleaner cards binding under the name androidx.lifecycle.x0_2 builds it with; it is the
 * ToolbarContainer that ConstraintToolbarBinding holds.
 */
public final class CleanerItemsBinding extends ToolbarContainer {
    public CleanerItemsBinding(
            @NonNull ConstraintLayout appManager,
            @NonNull ConstraintLayout batteryManager,
            @NonNull ConstraintLayout batteryManager1,
            @NonNull ConstraintLayout deepCleaner,
            @NonNull ConstraintLayout photoOptimization,
            @NonNull ConstraintLayout processManager,
            @NonNull ConstraintLayout whatsappCleaner) {
        super(appManager, batteryManager, batteryManager1, deepCleaner, photoOptimization, processManager,
                whatsappCleaner);
    }
}
