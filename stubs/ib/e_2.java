package ib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (firebase-config, not served by any registry), under
 * the obfuscated name app.crashlytics.TaskCallable (kind 2) uses: one stored set of config values.
 */
public final class e_2 {
    private final JSONObject container;

    private e_2(JSONObject container) {
        this.container = container;
    }

    /** ConfigContainer.copyOf: a container holding a copy of the stored JSON. */
    public static e_2 a(JSONObject containerJson) throws JSONException {
        return new e_2(new JSONObject(containerJson.toString()));
    }
}
