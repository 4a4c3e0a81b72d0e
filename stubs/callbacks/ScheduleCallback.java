package callbacks;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real interface: TransportScheduleCallback; onResult gets null on success, else the failure.
 */
public interface ScheduleCallback {
    void onResult(Exception error);
}
