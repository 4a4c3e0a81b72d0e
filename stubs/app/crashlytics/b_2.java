package app.crashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics' KeysMap (firebase-crashlytics, not served by any registry), under the
 * obfuscated name app.crashlytics.TaskCallable (kind 0) uses: the key/value pairs of one session. Callers
 * synchronize on it while they read or change the map.
 */
public final class b_2 {
    public final Map<String, String> a = new HashMap<>();
}
