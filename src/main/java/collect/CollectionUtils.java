package collect;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under the name package collect uses: firstOf = first, plus, and
 * sumOfLongs = sum of an Iterable of Long.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> T firstOf(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static long sumOfLongs(Iterable<Long> values) {
        return CollectionsKt.sumOfLong(values);
    }
}
