/*
 * Orders by the first comparator and consults the second only to break ties, e.g. sorting by type
 * first and by name within each type.
 */
package app.comparators;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparator firstComparator = this.first;
        Comparator secondComparator = this.second;
        int compare = firstComparator.compare(obj, obj2);
        // A non-zero first result is final; the second comparator is never called for that pair.
        return compare != 0 ? compare : secondComparator.compare(obj, obj2);
    }
}
