package tasks;

import ads.events.EventDispatcher;
import transport.TransportContext;
import transport.TransportEvent;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real class: the critical section DefaultScheduler hands to the synchronization guard. Kind 1
 * (the only kind built) stores the decorated event and schedules its upload (first attempt).
 */
public final class GuardedTask {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final TransportContext context;
    public final TransportEvent event;

    public GuardedTask(int kind, EventDispatcher dispatcher, TransportContext context, TransportEvent event) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.context = context;
        this.event = event;
    }

    public Object execute() {
        if (kind != 1) {
            throw new IllegalStateException("GuardedTask: no critical section for kind " + kind);
        }
        dispatcher.uploader.persist(context, event);
        dispatcher.store.schedule(context, 1);
        return null;
    }
}
