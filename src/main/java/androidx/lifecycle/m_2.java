package androidx.lifecycle;

/**
 * Lifecycle.Event under the obfuscated name; the code reads these constants.
 */
public final class m_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private m_2() {
    }
}
