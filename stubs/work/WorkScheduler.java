package work;

import transport.TransportContext;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real interface: WorkScheduler; schedule plans the upload of a context's stored events.
 */
public interface WorkScheduler {
    void schedule(TransportContext context, int attemptNumber);
}
