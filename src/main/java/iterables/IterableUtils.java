package iterables;

import java.util.ArrayList;

import util.sequence.IterablesKt;

/**
 * The collection-size and flatten helpers of kotlin.collections (CollectionsKt) under the name
 * package iterables uses; they are the ones util.sequence.IterablesKt declares.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a Collection, or [10] for any other iterable (collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable) {
        return IterablesKt.sizeOrDefault(iterable);
    }

    /** All elements of the nested iterables, in order, in one list. */
    public static ArrayList flatten(Iterable iterables) {
        return IterablesKt.flatten(iterables);
    }
}
