package app.flow;

/**
 * Joins the readable, collectable state with the emitter side, so one object can both read and
 * emit.
 */
public interface MutableFlowState extends FlowState, FlowCollector, FlowEmitter {
}
