package logging;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The Timber forest under the name package logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority. logEvent is the app's analytics hook; here it only
 * logs the event through Timber.
 */
public class Logger2 extends Logger {
    protected Logger2() {
    }

    public static void log(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }

    public static void debug(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }

    public static void error(Object... args) {
        Timber.e(TextUtils.join(" ", args));
    }

    public static void flush(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }

    public static void info(Object... args) {
        Timber.i(TextUtils.join(" ", args));
    }

    public static void logEvent(Object... args) {
        Timber.i(TextUtils.join(" ", args));
    }

    public static void warn(Object... args) {
        Timber.w(TextUtils.join(" ", args));
    }

    public static void logDebug(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }
}
