package app.logging;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The Timber forest under the name package app.logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
public class Logger {
    protected Logger() {
    }

    public static void log(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }
}
