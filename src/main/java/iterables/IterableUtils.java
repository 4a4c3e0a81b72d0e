package iterables;

import java.util.ArrayList;

import util.sequence.IterablesKt;

/** The cleaner loaders' name for the collection helpers of {@link IterablesKt}. */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** The collection's size, or 10 for an iterable of unknown size (a capacity hint). */
    public static int sizeOrDefault(Iterable iterable) {
        return IterablesKt.sizeOrDefault(iterable);
    }

    /** All elements of the nested iterables, in order. */
    public static ArrayList flatten(Iterable iterables) {
        return IterablesKt.flatten(iterables);
    }
}
