/*
 * Slot whose volatile _state field is changed atomically through the shared STATE_UPDATER.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateFlowSlot extends hd.b_2 {
    /**
     * The updater finds the field by the name string, so renaming _state makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");
    private volatile Object _state;
}
