package app.text;

/** The compiler's outlined string concatenation (a StringBuilder chain) under the name the task list uses. */
public final class Strings {

    private Strings() {
    }

    /** [prefix], the decimal [value] and [suffix] joined, e.g. (" ", 5, " ") gives " 5 ". */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
