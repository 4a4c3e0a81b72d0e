package storage;

import transport.TransportContext;
import transport.TransportEvent;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real interface: EventStore; persist keeps an event until it is uploaded.
 */
public interface EventStorage {
    void persist(TransportContext context, TransportEvent event);
}
