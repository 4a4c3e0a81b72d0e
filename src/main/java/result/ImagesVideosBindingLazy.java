package result;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy {} (SynchronizedLazyImpl) under the name package result uses: the initializer runs
 * once, on the first getValue(), under a lock, and later calls return the same value.
 */
public final class ImagesVideosBindingLazy {
    private final Lazy<?> lazy;

    public ImagesVideosBindingLazy(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
