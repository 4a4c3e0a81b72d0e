package collections;

import java.util.ArrayList;

/** kotlin's ArraysKt.filterNotNull under the name the player's control panel calls it by. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The array's non-null elements, in order, in a new ArrayList. */
    public static <T> ArrayList<T> filterNotNull(T[] array) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
