package app.log;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The Timber forest under the name package app.log uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
public class Logger2 {
    protected Logger2() {
    }

    public static void log(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }

    public static void debug(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }

    public static void logAdFailed(Object... args) {
        Timber.w(TextUtils.join(" ", args));
    }

    public static void logAdShown(Object... args) {
        Timber.i(TextUtils.join(" ", args));
    }

    public static void logDetails(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }
}
