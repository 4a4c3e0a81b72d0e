package androidx.lifecycle;

/**
 * MediatorLiveData.Source under the obfuscated name: a is the source LiveData, b the observer the
 * mediator added for it; as an observer of a it hands each change on to b.
 */
public final class d0_2 implements Observer<Object> {
    public final c0_2<?> a;
    public final Observer<Object> b;

    public d0_2(c0_2<?> a, Observer<Object> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onChanged(Object value) {
        b.onChanged(value);
    }
}
