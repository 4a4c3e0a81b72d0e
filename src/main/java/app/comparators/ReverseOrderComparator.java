/*
 * Orders Comparable values descending by calling compareTo with the arguments swapped. reversed()
 * returns the natural-order singleton, so reversing twice gets back to the start without nesting
 * wrappers.
 */
package app.comparators;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator<Comparable> reversed() {
        NaturalOrderComparator naturalOrderComparator = NaturalOrderComparator.INSTANCE;
        return naturalOrderComparator;
    }
}
