package insets;

import android.view.Window;

import app.info.WindowInsetsHolder;
import edge.EdgeToEdgeController;

/**
 * WindowInsetsControllerCompat's implementation for API 26 to 29 (Impl26) under the name the edge-to-edge code uses; the
 * compat controller it delegates to selects that implementation itself.
 */
public final class ApiLevel26InsetsController extends EdgeToEdgeController {
    public ApiLevel26InsetsController(Window window, WindowInsetsHolder insetsHolder) {
        super(window, insetsHolder.view);
    }
}
