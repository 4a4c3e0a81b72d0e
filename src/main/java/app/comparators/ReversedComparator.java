/*
 * Inverts any comparator by swapping its arguments, and reversed() unwraps to the delegate instead
 * of adding another layer.
 */
package app.comparators;

import java.util.Comparator;

public final class ReversedComparator implements Comparator {
    public final Comparator delegate;

    public ReversedComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparator comparator = this.delegate;
        return comparator.compare(obj2, obj);
    }

    @Override
    public final Comparator reversed() {
        return this.delegate;
    }
}
