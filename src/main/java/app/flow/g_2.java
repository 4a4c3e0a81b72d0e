package app.flow;

/**
 * kotlinx.coroutines.flow.ReadonlyStateFlow (MutableStateFlow.asStateFlow) under its obfuscated
 * name: a view of a j_2 that reads its value but cannot set it.
 */
public final class g_2 {
    private final j_2 source;

    public g_2(j_2 source) {
        this.source = source;
    }

    public Object getValue() {
        return source.getValue();
    }
}
