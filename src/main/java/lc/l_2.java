package lc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its obfuscated name, as the decompiled code calls it:
 * i2 = sumOfLong, m2 = toMutableList, h2 = sortedWith, c2 = joinToString (with its defaults
 * mask), a2 = getOrNull, U1 = contains.
 */
public final class l_2 {

    private l_2() {
    }

    public static long i2(Iterable<Long> values) {
        return CollectionsKt.sumOfLong(values);
    }

    public static ArrayList m2(Collection<?> items) {
        return new ArrayList<>(items);
    }

    public static List h2(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString: bits 1, 2 and 4 of mask select the default prefix, postfix and truncated. */
    public static String c2(Iterable<?> items, CharSequence separator, CharSequence prefix,
                            CharSequence postfix, CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(items, separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                (mask & 16) != 0 ? "..." : truncated,
                null);
    }

    public static Object a2(int index, List<?> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static boolean U1(Iterable<?> items, Object element) {
        return CollectionsKt.contains(items, element);
    }
}
