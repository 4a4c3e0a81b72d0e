package backends;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real interface: BackendRegistry; get answers the backend registered under the name, or null.
 */
public interface BackendRegistry {
    TransportBackend get(String backendName);
}
