package app.flow;

/**
 * A collectable source that also exposes its current value through getValue.
 */
public interface FlowState extends FlowCollector {
    Object getValue();
}
