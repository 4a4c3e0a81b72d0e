package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;

/**
 * A state list drawable built the way appcompat's StateListDrawableCompat is filled by the file
 * rows: the fade durations go into containerState, the children and their state sets into
 * stateContainer, and each onStateChange hands both on to this StateListDrawable.
 */
public final class SelectableStateDrawable extends StateListDrawable {
    public final ContainerState containerState = new ContainerState();
    public final StateSetContainer stateContainer = new StateSetContainer();
    /** How many of stateContainer's children have been added to this drawable. */
    private int added;

    /** state and res are null for a new drawable with its own empty state. */
    public SelectableStateDrawable(StateSetContainer state, Resources res) {
        super();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // StateListDrawable's constructor calls this before the fields are set.
        if (stateContainer == null) {
            return super.onStateChange(stateSet);
        }
        setEnterFadeDuration(containerState.enterFadeDuration);
        setExitFadeDuration(containerState.exitFadeDuration);
        while (added < stateContainer.count) {
            // Counted before addState, which calls back into onStateChange.
            int index = added++;
            addState(stateContainer.stateSets[index], stateContainer.children[index]);
        }
        return super.onStateChange(stateSet);
    }
}
