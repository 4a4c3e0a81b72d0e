package ext;

import android.app.Activity;

import app.ext.ActivityTransitions;

/**
 * Screen changes at the end of the first-run path (splash, onboarding, paywall).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Leaves the first-run path for the landing screen, where storage access is granted. */
    public static void markLandingDone(Activity activity) {
        ActivityTransitions.animateExit(activity);
    }
}
