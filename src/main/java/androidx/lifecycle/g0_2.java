package androidx.lifecycle;

/**
 * A LiveData subclass under the obfuscated name (the search-options source the explorer observes).
 */
public class g0_2<T> extends c0_2<T> {
    public g0_2() {
        super();
    }
}
