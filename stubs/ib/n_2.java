package ib;

import android.content.Context;

/**
 * Stand-in for Firebase Remote Config's ConfigStorageClient (firebase-config, not served by any registry),
 * under the obfuscated name app.crashlytics.TaskCallable (kind 2) uses: the app-private file one config
 * container is kept in. Readers synchronize on it.
 */
public final class n_2 {
    public final Context a;
    public final String b;

    public n_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
