package kc;

/**
 * kotlin.Result under its obfuscated name: a boxed outcome that is either a value or a kc.f_2
 * failure; a(outcome) = exceptionOrNull.
 */
public final class g_2 {
    private final Object value;

    public g_2(Object value) {
        this.value = value;
    }

    /** The failure's exception when outcome is a failure, else null. */
    public static Throwable a(Object outcome) {
        if (outcome instanceof f_2) {
            return ((f_2) outcome).a;
        }
        return null;
    }
}
