package delivery;

import backends.TransportBackend;
import transport.TransportEvent;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real class: the CCT backend; decorate adds the device details to an event before it is stored.
 */
public interface DefaultBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
