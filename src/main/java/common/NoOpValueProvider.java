package common;

import kotlin.Unit;
import providers.ValueProvider;

/** A callback that does nothing (the app-open manager's default "ad closed" callback). */
public final class NoOpValueProvider implements ValueProvider {

    public static final NoOpValueProvider INSTANCE = new NoOpValueProvider();

    private NoOpValueProvider() {
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }
}
