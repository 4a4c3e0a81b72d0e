package f9;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * WindowInsetsControllerCompat.Impl under the obfuscated name (the library's implementations are private,
 * so this delegates to the compat controller, which picks one by API level): n is hide(types), u sets
 * the swipe-to-show-transient-bars behaviour.
 */
public abstract class e_2 {
    private final WindowInsetsControllerCompat controller;

    protected e_2(Window window, View decorView) {
        this.controller = new WindowInsetsControllerCompat(window, decorView);
    }

    /** hide: hides the given WindowInsetsCompat.Type bars. */
    public void n(int types) {
        controller.hide(types);
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE): hidden bars show transiently on a swipe. */
    public void u() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
