package lists;

import java.util.ArrayList;
import java.util.Arrays;

/** kotlin.collections.ArraysKt under the name package lists uses. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** A new mutable list with the array's elements in order (ArraysKt.toMutableList). */
    public static <T> ArrayList<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
