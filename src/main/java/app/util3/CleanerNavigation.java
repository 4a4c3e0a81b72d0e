package app.util3;

import android.app.Activity;
import android.content.Intent;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.DeepCleanerPhotosActivity;

/** Opens the cleaner's screens that the deep cleaner's cards lead to. */
public final class CleanerNavigation {

    private CleanerNavigation() {
    }

    /** The photos cleaner: similar images and screenshots, each to review or clean. */
    public static void openDeepCleanerPhotos(Activity activity) {
        activity.startActivity(new Intent(activity, DeepCleanerPhotosActivity.class));
    }
}
