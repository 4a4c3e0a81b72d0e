package params;

import helpers.ConstraintChainHelper;

/** The outlined "check both arguments, then compare the storage label" step, under the name StorageSelectionListener uses. */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static boolean checkArgsAndCompare(Object first, String firstName, Object second, String secondName, Object value, Object expected) {
        return ConstraintChainHelper.checkArgsAndEquals(first, firstName, second, secondName, value, expected);
    }
}
