package k5;

/** helpers.ConstraintChainHelper (the outlined string helpers) under the name package k5 uses. */
public final class ConstraintChainHelper {

    private ConstraintChainHelper() {
    }

    /** first, then separator, then second. */
    public static String concat(String first, String separator, String second) {
        return helpers.ConstraintChainHelper.concat(first, separator, second);
    }
}
