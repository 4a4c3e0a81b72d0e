/*
 * Orders Comparable values by their own compareTo, and throws ClassCastException for anything
 * else. reversed() hands back the shared ReverseOrderComparator singleton rather than wrapping
 * this one.
 */
package app.comparators;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable> reversed() {
        ReverseOrderComparator reverseOrderComparator = ReverseOrderComparator.INSTANCE;
        return reverseOrderComparator;
    }
}
