package androidx.lifecycle;

/**
 * MediatorLiveData under the obfuscated name: o() is addSource (n() setValue comes from c0_2); l.c() removes a source.
 */
public class e0_2<T> extends c0_2<T> {
    /** The sources, as the code reaches them to remove one. */
    public final Sources l = new Sources();

    public e0_2() {
        super();
    }

    /** The mediator's sources; c() is removeSource. */
    public final class Sources {
        /**
         * removeSource: detaches the source and its observer. MediatorLiveData does both, so no
         * d0_2 record is handed back for the caller to detach.
         */
        public d0_2 c(Object source) {
            removeSource((LiveData<?>) source);
            return null;
        }
    }

    /** addSource: the observer sees the source's changes while this mediator is active. */
    public final <S> void o(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
