package hb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config, not served by any registry),
 * under the obfuscated name app.crashlytics.TaskCallable (kind 1) uses: c() is getDefault(), the instance of
 * the default namespace.
 */
public final class j_2 {
    public final FirebaseRemoteConfig c() {
        return FirebaseRemoteConfig.getInstance();
    }
}
