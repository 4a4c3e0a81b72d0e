package ac;

import kotlin.ResultKt;

/**
 * A static holder the build merged from kotlin helpers: u is ResultKt.throwOnFailure, which throws
 * the exception a failed Result carries and lets any other value (null included) pass.
 */
public final class c_2 {
    private c_2() {
    }

    /** throwOnFailure: rethrows value's exception when it is a failed Result. */
    public static void u(Object value) {
        ResultKt.throwOnFailure(value);
    }
}
