package k5;

import android.util.Log;

import helpers.ConstraintChainHelper;

/**
 * The outlined string helpers (helpers.ConstraintChainHelper) under their obfuscated name:
 * l appends and builds, r logs a warning with a number, w checks two named arguments and compares.
 */
public final class c_2 {

    private c_2() {
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String l(StringBuilder builder, Object value, String suffix) {
        return ConstraintChainHelper.appendAndBuild(builder, value, suffix);
    }

    /** Logs message followed by value as a warning under tag. */
    public static void r(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    /** Checks the two named arguments are not null, then whether value equals expected. */
    public static boolean w(Object first, String firstName, Object second, String secondName, Object value,
            Object expected) {
        return ConstraintChainHelper.checkArgsAndEquals(first, firstName, second, secondName, value, expected);
    }
}
