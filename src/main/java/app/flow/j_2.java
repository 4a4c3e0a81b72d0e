package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name (the billing purchase state):
 * value is read with getValue; emit sets it without suspending, as a state flow's emit does.
 */
public final class j_2 {
    private final MutableStateFlow<Object> flow;

    public j_2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** The state flow itself, for the read-only view g_2. */
    MutableStateFlow<Object> stateFlow() {
        return flow;
    }

    public void emit(Object value) {
        flow.setValue(value);
    }
}
