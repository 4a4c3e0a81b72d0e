package app.files3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cleaner.FileSizeFormatter;
import providers.ValueProvider;

/**
 * Small file helpers shared by the file operations: error display, the path behind a content URI,
 * restricted folders and the background runner for disk work. (Only the members the static helper
 * holder and its callbacks use.)
 */
public final class FileOps {

    /**
     * Mount points of removable cards that several vendors use; SD-card detection skips a
     * candidate whose lower-case path is one of these when a better one exists.
     */
    public static final List<String> knownNames = Collections.unmodifiableList(Arrays.asList(
            "/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard",
            "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/external_sd",
            "/mnt/media_rw/sdcard1", "/removable/microsd", "/mnt/emmc", "/storage/external_sd",
            "/storage/ext_sd", "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2",
            "/data/sdext3", "/data/sdext4", "/sdcard1", "/sdcard2", "/storage/microsd"));

    /** The same list under the name the storage code reads it by. */
    public static final List<String> items = knownNames;

    private FileOps() {
    }

    /** Shows a failure to the user as a long toast. */
    public static void showError(Context context, Throwable error) {
        FileSizeFormatter.showError(context, error);
    }

    /** The file path behind a content URI (MediaStore rows and media documents), or null. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileSizeFormatter.getPathFromUri(context, uri);
    }

    /**
     * Whether [path] lies in a folder apps may not write to directly from Android 11 on: the
     * Android/data and Android/obb folders of a storage volume.
     */
    public static boolean isRestrictedPath(Activity activity, String path) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.contains("/android/data") || lower.contains("/android/obb");
    }

    /** Runs [task] on a new thread when called on the main thread, else right here. */
    public static void runInBackground(ValueProvider task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::get).start();
        } else {
            task.get();
        }
    }
}
