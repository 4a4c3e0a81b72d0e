package checks;

/** Null checks as the decompiled observers make them (kotlin's Intrinsics.checkNotNull). */
public final class ValueChecks {

    private ValueChecks() {
    }

    /** Throws a NullPointerException when a delivered value is null. */
    public static void checkValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
