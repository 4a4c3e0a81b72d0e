package androidx.lifecycle;

/**
 * MediatorLiveData.Source under the obfuscated name: a is the source LiveData.
 */
public final class d0_2 {
    public final c0_2<?> a;

    public d0_2(c0_2<?> a) {
        this.a = a;
    }
}
