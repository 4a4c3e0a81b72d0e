package androidx.lifecycle;

/**
 * Lifecycle.State under the obfuscated name; the code reads these constants.
 */
public final class n_2 {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private n_2() {
    }
}
