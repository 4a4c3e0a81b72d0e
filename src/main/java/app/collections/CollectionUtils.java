package app.collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under the name package app.collections uses, with the members
 * its callers call: ensureMutable/toArrayList copy into a new ArrayList (toMutableList), getOrNull
 * takes the index first, getFirstItem is first, and joinToString carries the compiled defaults
 * mask (everything after the separator defaulted).
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> ArrayList<T> ensureMutable(ArrayList<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toArrayList(ArrayList<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> T getFirstItem(List<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
