package kc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy {} (SynchronizedLazyImpl) under its obfuscated name: the initializer runs once, on
 * the first getValue(), under a lock, and later calls return the same value.
 */
public final class i_2 {
    private final Lazy<?> lazy;

    public i_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
