package strings;

/** The string-template builder the compiled toString methods start from. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A StringBuilder holding prefix, value and suffix in that order. */
    public static StringBuilder builderOf(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
