package m0;

import android.view.Window;

/**
 * WindowInsetsControllerCompat's implementation for API 26 to 29 (Impl26) under the obfuscated name; the compat
 * controller it delegates to selects that implementation itself.
 */
public final class v2_2 extends f9.e_2 {
    public v2_2(Window window, gb.c_2 insetsHolder) {
        super(window, insetsHolder.view);
    }
}
