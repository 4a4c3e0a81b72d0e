package edge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx.core's WindowInsetsControllerCompat under the name the edge-to-edge code uses (the library's
 * per-API implementations are private, so this delegates to the compat controller, which picks one).
 */
public abstract class EdgeToEdgeController {
    private final WindowInsetsControllerCompat controller;

    protected EdgeToEdgeController(Window window, View decorView) {
        this.controller = new WindowInsetsControllerCompat(window, decorView);
    }

    public boolean isAppearanceLightStatusBars() {
        return controller.isAppearanceLightStatusBars();
    }

    /** Dark status-bar icons when true. */
    public void setAppearanceLightStatusBars(boolean isLight) {
        controller.setAppearanceLightStatusBars(isLight);
    }

    public boolean isAppearanceLightNavigationBars() {
        return controller.isAppearanceLightNavigationBars();
    }

    /** Dark navigation-bar icons when true. */
    public void setAppearanceLightNavigationBars(boolean isLight) {
        controller.setAppearanceLightNavigationBars(isLight);
    }
}
