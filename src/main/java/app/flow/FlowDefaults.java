package app.flow;

public abstract class FlowDefaults {
    public static final int DEFAULT_SLOT;

    static {
        // DEFAULT_SLOT stays 0 whatever the property read below returns.
        DEFAULT_SLOT = 0;
        // The property is read, but its value is not kept.
        y9.b_2.Q("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
