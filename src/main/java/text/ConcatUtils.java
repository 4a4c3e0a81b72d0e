package text;

/**
 * String concatenation helper that the build outlined from string templates (package text's
 * copy): joins its parts in order, writing a null part as "null".
 */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
