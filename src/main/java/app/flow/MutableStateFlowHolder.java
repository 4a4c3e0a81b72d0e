package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines.flow.MutableStateFlow under the name the app-open ad code uses: a value that
 * is set with setState, read with getValue, and collected as app.flow.FlowState.
 */
public final class MutableStateFlowHolder implements FlowState {
    private final MutableStateFlow<Object> flow;

    public MutableStateFlowHolder(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** MutableStateFlow.setValue: collectors see the new value unless it equals the current one. */
    public void setState(Object value) {
        flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    /** StateFlow.collect: hands each current value to emitter; never completes on its own. */
    @Override
    public Object collect(FlowEmitter emitter, nc.e_2 continuation) {
        return flow.collect((value, next) -> emitter.emit(value, asE2(next)), continuation);
    }

    @SuppressWarnings("unchecked")
    private static nc.e_2 asE2(Continuation<?> next) {
        if (next instanceof nc.e_2) {
            return (nc.e_2) next;
        }
        Continuation<Object> target = (Continuation<Object>) next;
        return new nc.e_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
