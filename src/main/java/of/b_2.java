package of;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * timber.log.Timber under its obfuscated name: a = the forest (of.a_2), b = log through it.
 */
public final class b_2 {
    public static final a_2 a = a_2.INSTANCE;

    private b_2() {
    }

    public static void b(Object... args) {
        Timber.d(TextUtils.join(" ", args));
    }
}
