package transport;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real class: EventInternal, one event on its way to a backend (the code only passes it on).
 */
public final class TransportEvent {
}
