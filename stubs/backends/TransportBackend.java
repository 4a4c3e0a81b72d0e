package backends;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real interface: TransportBackend, a destination events are sent to.
 */
public interface TransportBackend {
}
