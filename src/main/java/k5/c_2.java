package k5;

/**
 * The StringBuilder helper the build outlined from string templates: l appends a value and a
 * suffix to a builder and returns the finished text.
 */
public final class c_2 {
    private c_2() {
    }

    /** sb + value + suffix, as the text of the builder. */
    public static String l(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
