package view.state;

/**
 * The sentinel saved state with no super state (AbsSavedState.EMPTY_STATE's class): a view whose
 * parent saved nothing passes it, and ViewSavedState maps it to a null superState.
 */
public final class EmptyState extends ViewSavedState {
    EmptyState() {
        super();
    }
}
