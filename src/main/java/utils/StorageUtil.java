package utils;

import android.content.Context;
import android.net.Uri;

import app.prefs.AppSettings;
import cleaner.FileSizeFormatter;

/**
 * The cleaner list screen's name for the storage helpers of {@link FileSizeFormatter}: the app
 * settings, usage access (the apps list's sizes and last use) and a file's content URI.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    public static AppSettings getConfig(Context context) {
        return FileSizeFormatter.getConfig(context);
    }

    /** Whether usage access is granted, which the apps manager needs for sizes and last use. */
    public static boolean hasAppsPermission(Context context) {
        return FileSizeFormatter.hasUsageAccess(context);
    }

    public static Uri getFileUri(Context context, String path) {
        return FileSizeFormatter.getFileUri(context, path);
    }
}
