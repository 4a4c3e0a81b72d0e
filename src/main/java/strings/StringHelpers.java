package strings;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the storage-path code uses. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * indexOf with Kotlin's default-argument mask: bit 2 leaves startIndex at 0, bit 4 leaves
     * ignoreCase false.
     */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, other, (defaultsMask & 2) != 0 ? 0 : startIndex,
                (defaultsMask & 4) == 0 && ignoreCase);
    }

    /** The limit check of split: a negative limit throws IllegalArgumentException. */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** [text] without the trailing run of [trimmed] characters. */
    public static String trimEnd(String text, char trimmed) {
        return StringsKt.trimEnd(text, trimmed);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** Whether [text] starts with [prefix], optionally ignoring case. */
    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
