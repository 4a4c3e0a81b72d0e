package constraints;

/** helpers.ConstraintChainHelper's storage-label check under the name package constraints's callers use. */
public final class ConstraintChainHelper {

    private ConstraintChainHelper() {
    }

    /** Checks the two named arguments are not null, then whether [value] equals [expected]. */
    public static boolean checkArgsAndEquals(Object first, String firstName, Object second, String secondName, Object value, Object expected) {
        return helpers.ConstraintChainHelper.checkArgsAndEquals(first, firstName, second, secondName, value, expected);
    }
}
