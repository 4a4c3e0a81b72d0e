package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the cleaner cards include (idIncludeCleanerItems of fragment_cleaner), as
 * CleanerFragment reads it: actionCard2 to actionCard7 are the cards of its MenuClickListener kinds
 * 2 to 7 (apps, photo optimization, WhatsApp, deep cleaner, boost, duplicates) and
 * idConstraintBatteryManager1 the battery card (kind 8). The constructor takes the card layouts in
 * the order androidx.lifecycle.x0_2 finds them.
 */
public class ToolbarContainer {
    /** Apps manager card (idConstraintAppManagerCleaner). */
    @NonNull public final ConstraintLayout actionCard2;
    /** Photo optimization card (idConstraintPhotoOptimizationCleaner). */
    @NonNull public final ConstraintLayout actionCard3;
    /** WhatsApp cleaner card (idConstraintWhatsappCleaner). */
    @NonNull public final ConstraintLayout actionCard4;
    /** Deep cleaner card (idConstraintDeepCleaner). */
    @NonNull public final ConstraintLayout actionCard5;
    /** Boost card (idConstraintProcessManager). */
    @NonNull public final ConstraintLayout actionCard6;
    /** Duplicates card (idConstraintBatteryManager). */
    @NonNull public final ConstraintLayout actionCard7;
    /** Battery saver card, shown when remote show_battery_manager is on. */
    @NonNull public final ConstraintLayout idConstraintBatteryManager1;

    public ToolbarContainer(
            @NonNull ConstraintLayout appManager,
            @NonNull ConstraintLayout batteryManager,
            @NonNull ConstraintLayout batteryManager1,
            @NonNull ConstraintLayout deepCleaner,
            @NonNull ConstraintLayout photoOptimization,
            @NonNull ConstraintLayout processManager,
            @NonNull ConstraintLayout whatsappCleaner) {
        this.actionCard2 = appManager;
        this.actionCard3 = photoOptimization;
        this.actionCard4 = whatsappCleaner;
        this.actionCard5 = deepCleaner;
        this.actionCard6 = processManager;
        this.actionCard7 = batteryManager;
        this.idConstraintBatteryManager1 = batteryManager1;
    }
}
