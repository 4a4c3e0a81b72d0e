package app.ext;

import android.app.Activity;
import android.content.Intent;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;

/**
 * Screen changes that leave the splash screen.
 */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    /** Leaves the splash screen for the landing screen, where storage access is granted. */
    public static void animateExit(Activity activity) {
        activity.startActivity(new Intent(activity, NewLandingActivity.class));
    }
}
