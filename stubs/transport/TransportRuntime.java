package transport;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real class: TransportRuntime; the scheduler only names its logger after it.
 */
public final class TransportRuntime {
    private TransportRuntime() {
    }
}
