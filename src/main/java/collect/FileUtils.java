package collect;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections' array helpers under the name FileScanCoroutine uses: toArrayList copies an
 * array (a folder's listFiles) into a new mutable list.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static <T> List<T> toArrayList(T[] items) {
        return ArraysKt.toMutableList(items);
    }
}
