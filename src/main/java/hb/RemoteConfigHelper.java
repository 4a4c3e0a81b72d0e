package hb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Firebase Remote Config under the name this package's callers use:
 * RemoteConfigHelper.getInstance().getBoolean(key) is FirebaseRemoteConfig.getInstance().getBoolean(key).
 */
public final class RemoteConfigHelper {

    private RemoteConfigHelper() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseRemoteConfig.getInstance();
    }
}
