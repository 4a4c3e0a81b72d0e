package m0;

import android.view.Window;

/**
 * WindowInsetsControllerCompat's implementation for below API 26 (Impl20) under the obfuscated name; the compat
 * controller it delegates to selects that implementation itself.
 */
public final class u2_2 extends f9.e_2 {
    public u2_2(Window window, gb.c_2 insetsHolder) {
        super(window, insetsHolder.view);
    }
}
