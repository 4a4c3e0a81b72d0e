package app.drawable;

import android.graphics.drawable.Drawable;

import java.util.Arrays;

/**
 * The children of a SelectableStateDrawable with their state sets (appcompat's StateListState as
 * the file rows fill it): addChild gives a child's index, and stateSets[index] is then set to
 * the states that select it.
 */
public final class StateSetContainer {
    public int[][] stateSets = new int[0][];
    Drawable[] children = new Drawable[0];
    int count;

    /** Appends child and returns its index. */
    public int addChild(Drawable child) {
        if (count == children.length) {
            children = Arrays.copyOf(children, count + 10);
            stateSets = Arrays.copyOf(stateSets, count + 10);
        }
        children[count] = child;
        return count++;
    }
}
