package Z7;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Window set-up of the pre-splash screen: its content is laid out edge to edge, behind the system
 * bars.
 */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void setup(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
