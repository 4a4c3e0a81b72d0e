package insets;

import android.view.Window;

import app.info.WindowInsetsHolder;
import edge.EdgeToEdgeController;

/**
 * WindowInsetsControllerCompat's implementation for below API 26 (Impl20) under the name the edge-to-edge code uses; the
 * compat controller it delegates to selects that implementation itself.
 */
public final class LegacyWindowInsetsController extends EdgeToEdgeController {
    public LegacyWindowInsetsController(Window window, WindowInsetsHolder insetsHolder) {
        super(window, insetsHolder.view);
    }
}
