package we;

/** String join that the build outlined into a static helper (R8): the two parts, one after the other. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** [first] followed by [second]. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
