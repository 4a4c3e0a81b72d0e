package pa;

import app.crashlytics.d_2;

/**
 * Stand-in for Firebase Crashlytics' UserMetadata (firebase-crashlytics, not served by any registry), under
 * the obfuscated name app.crashlytics.TaskCallable (kind 0) uses: the store a session's keys are written to,
 * and the session's id.
 */
public final class b_2 {
    public final d_2 b;
    public final String d;

    public b_2(String sessionIdentifier, d_2 metaDataStore) {
        this.d = sessionIdentifier;
        this.b = metaDataStore;
    }
}
