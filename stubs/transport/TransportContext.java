package transport;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real class: TransportContext; backendName is its getBackendName().
 */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
