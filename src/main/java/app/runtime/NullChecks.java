package app.runtime;

import app.ext.AppUtils;

/**
 * The Kotlin null-check and Result helpers (kotlin.jvm.internal.Intrinsics, kotlin.ResultKt) under the name the
 * file-list classes use; each passes on to the app's one holder of them, {@link AppUtils}.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** A null parameter throws IllegalArgumentException naming it (Intrinsics.checkParameterIsNotNull). */
    public static void checkParameterIsNotNull(Object value, String name) {
        AppUtils.checkParameterIsNotNull(value, name);
    }

    /** A null value throws NullPointerException "[expression] must not be null". */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        AppUtils.checkNotNullExpressionValue(value, expression);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property [propertyName]. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        AppUtils.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The raw failed Result holding the exception (kotlin.ResultKt.createFailure). */
    public static Object wrapInFailure(Throwable exception) {
        return AppUtils.wrapInFailure(exception);
    }
}
