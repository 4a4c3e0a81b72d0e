package edge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx.core's WindowInsetsControllerCompat under the name the edge-to-edge code uses (the library's
 * per-API implementations are private, so this delegates to the compat controller, which picks one).
 */
public abstract class EdgeToEdgeController {
    private final Window window;
    private final WindowInsetsControllerCompat controller;

    protected EdgeToEdgeController(Window window, View decorView) {
        this.window = window;
        this.controller = new WindowInsetsControllerCompat(window, decorView);
    }

    /** Lets the window draw behind the system bars (WindowCompat.setDecorFitsSystemWindows false). */
    public void enableEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /**
     * Hides the system bars of the WindowInsetsCompat.Type mask (7 = status, navigation and caption
     * bars); a swipe from the edge shows them for a moment.
     */
    public void setAppearance(int systemBarTypes) {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(systemBarTypes);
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

    /** The same as setAppearanceLightStatusBars, under the settings screen's name. */
    public void setLightStatusBars(boolean isLight) {
        setAppearanceLightStatusBars(isLight);
    }

    /** The same as setAppearanceLightNavigationBars, under the settings screen's name. */
    public void setLightNavigationBars(boolean isLight) {
        setAppearanceLightNavigationBars(isLight);
    }
}
