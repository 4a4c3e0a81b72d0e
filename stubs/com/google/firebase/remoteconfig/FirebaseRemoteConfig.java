package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served by any
 * registry). No values are ever fetched: each key answers the in-app default the app sets with
 * setDefaultsAsync, and a key without one answers false or 0, as the SDK does.
 */
public final class FirebaseRemoteConfig {

    /** What getBoolean answers for a key that has no value (the SDK's DEFAULT_VALUE_FOR_BOOLEAN). */
    private static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    /** What getLong answers for a key that has no value (the SDK's DEFAULT_VALUE_FOR_LONG). */
    private static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces the in-app defaults; values are kept as their strings, as the SDK stores them. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            this.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return Tasks.forResult(null);
    }

    /**
     * Nothing is ever fetched, so nothing new is activated: the task completes at once with false,
     * as the SDK's does when the fetched values equal the active ones.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * "1", "true", "t", "yes", "y" and "on" (any case) read as true, as the SDK reads them; any
     * other value, and a key without a default, answers false.
     */
    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        switch (value.toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return DEFAULT_VALUE_FOR_BOOLEAN;
        }
    }

    /**
     * The default read as a whole number, as the SDK reads it; a value that is no whole number
     * ("1.5", "abc"), and a key without a default, answers 0.
     */
    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
