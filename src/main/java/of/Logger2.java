package of;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The Timber forest under the name package of uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
public class Logger2 extends Logger {
    protected Logger2() {
    }

    public static void log(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }
}
