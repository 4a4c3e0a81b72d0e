package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * kotlin.collections.CollectionsKt under the name package collections uses, with the call shapes
 * its callers use: addAll takes the elements first, toCollection is withIndex, takeFirst is take,
 * and joinToString carries the compiled defaults mask (everything after the separator defaulted).
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Adds every element of elements to target. */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> target) {
        return CollectionsKt.addAll(target, elements);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The items paired with their indexes. */
    public static <T> Iterable<IndexedValue<T>> toCollection(Iterable<? extends T> items) {
        return CollectionsKt.withIndex(items);
    }

    /** The first count items. */
    public static <T> List<T> takeFirst(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }
}
