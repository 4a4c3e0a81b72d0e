package androidx.lifecycle;

/**
 * LiveData under the obfuscated name: f() is getValue, g() observe, l() postValue, m() removeObserver,
 * n() setValue.
 * It stands on MediatorLiveData so that the code's MediatorLiveData (e0_2) is also a c0_2, as in the
 * library's own hierarchy; with no source added a MediatorLiveData is a plain LiveData.
 */
public class c0_2<T> extends MediatorLiveData<T> {
    public c0_2() {
        super();
    }

    /** getValue. */
    public final T f() {
        return getValue();
    }

    /** observe: delivers changes to the observer while the owner is at least STARTED. */
    public final void g(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue: sets the value from any thread, delivered on the main thread. */
    public final void l(T value) {
        postValue(value);
    }

    /** removeObserver. */
    public final void m(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** setValue: sets the value on the main thread and delivers it to active observers. */
    public final void n(T value) {
        setValue(value);
    }
}
