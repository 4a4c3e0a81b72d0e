package androidx.lifecycle;

/**
 * Observer under the obfuscated name: implementers override a(), which is onChanged.
 */
public interface h0_2 extends Observer<Object> {
    /** onChanged. */
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
