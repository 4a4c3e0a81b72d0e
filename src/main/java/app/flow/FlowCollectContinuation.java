/*
 * Kotlin continuation that keeps the suspended state of MutableStateFlowHolder.collect: the saved
 * owner, collector, slot, lock and state, plus the resume result and label. On resume it stores
 * the result, sets the label's sign bit and calls flow.collect again, passing itself.
 */
package app.flow;

import coroutines.e_2;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MutableStateFlowHolder owner;
    public FlowEmitter collector;
    public StateFlowSlot slot;
    public dd.s0_2 lock;
    public Object savedState;
    public Object result;
    public int label;
    public final MutableStateFlowHolder flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect((FlowEmitter) null, this);
    }

    public FlowCollectContinuation(MutableStateFlowHolder stateFlow, e_2 continuation) {
        super(continuation);
        this.flow = stateFlow;
    }
}
