package insets;

import android.view.Window;

import app.info.WindowInsetsHolder;
import edge.EdgeToEdgeController;

/**
 * WindowInsetsControllerCompat's implementation for API 30 and up (Impl30) under the name the edge-to-edge code uses; the
 * compat controller it delegates to selects that implementation itself.
 */
public final class ApiLevel30InsetsController extends EdgeToEdgeController {
    public ApiLevel30InsetsController(Window window, WindowInsetsHolder insetsHolder) {
        super(window, insetsHolder.view);
    }
}
