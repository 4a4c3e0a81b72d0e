package logging;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The Timber forest under the name package logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority. logEvent is the app's analytics hook; here it only
 * logs the event through Timber.
 */
public class Logger {
    public static final LogTree tree = LogTree.INSTANCE;

    protected Logger() {
    }

    public static void log(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }

    public static void debug(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }

    public static void logEvent(Object... args) {
        Timber.i(TextUtils.join(" ", args));
    }
}
