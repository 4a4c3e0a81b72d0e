package app.ui;

/**
 * The class-level value the task list reads from its leave sheet ({@link BackPressBottomSheet}) before building
 * it, under the name app.ui.TaskListActionRunnable uses.
 */
public final class DialogDefaults {

    /** The sheet's initial state ({@link BackPressBottomSheet#INITIAL_STATE}). */
    public static final int STYLE = BackPressBottomSheet.INITIAL_STATE;

    private DialogDefaults() {
    }
}
