/*
 * Wraps a MutableStateFlowHolder so callers see only FlowState. It forwards collect and getValue
 * to the holder and offers no emit method.
 */
package app.flow;

import nc.e_2;

public final class ReadOnlyFlowState implements FlowState, FlowCollector {
    public final FlowState delegate;

    public ReadOnlyFlowState(MutableStateFlowHolder stateFlow) {
        // This assignment compiles only because MutableStateFlowHolder is itself a FlowState.
        FlowState delegate = stateFlow;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowEmitter flowEmitter, e_2 continuation) {
        return this.delegate.collect(flowEmitter, continuation);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
