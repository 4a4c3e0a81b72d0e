package app.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.ReadonlyStateFlow (MutableStateFlow.asStateFlow) under its obfuscated
 * name: a view of a j_2 that reads and collects its value but cannot set it.
 */
public final class g_2 implements StateFlow<Object> {
    private final j_2 source;

    public g_2(j_2 source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return source.stateFlow().getReplayCache();
    }

    /** Raw parameters: the erasure both Flow.collect and StateFlow's never-returning collect share. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.stateFlow().collect(collector, continuation);
    }
}
