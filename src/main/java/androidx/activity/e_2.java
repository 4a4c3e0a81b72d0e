/*
 * Adapts a ComponentActivity to ValueProvider: each get() calls reportFullyDrawn on it and returns
 * null, so callers receive no value.
 */
package androidx.activity;

import providers.ValueProvider;

public final class e_2 implements ValueProvider {
    public final ComponentActivity a;

    public e_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Object get() {
        this.a.reportFullyDrawn();
        return null;
    }
}
