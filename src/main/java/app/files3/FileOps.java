package app.files3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.files2.FileItem;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import kotlin.jvm.functions.Function1;
import myfiles.filemanager.fileexplorer.cleaner.R;
import providers.ValueProvider;

/**
 * Storage locations and small file helpers shared by the storage pickers, the copy/move task and
 * the media-store updates: the internal storage root, MediaStore content URIs for a path, free
 * names for conflicting copies and the background runner for disk work.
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

    /** The same list under the names the storage code reads it by. */
    public static final List<String> defaults = knownNames;
    public static final List<String> items = knownNames;

    private FileOps() {
    }

    /** Root of the primary shared storage, without a trailing slash ("/storage/emulated/0"). */
    public static String getInternalStoragePath(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
    }

    public static String getInternalStorage(Context context) {
        return getInternalStoragePath(context);
    }

    public static String getInternalPath(Context context) {
        return getInternalStoragePath(context);
    }

    /** The emulated primary volume root, which SD-card detection must not take for a card. */
    public static String getEmulatedRoot(Context context) {
        return getInternalStoragePath(context);
    }

    /** Whether something exists at [path] on disk. */
    public static boolean exists(Context context, String path) {
        return new File(path).exists();
    }

    /** [file] itself when nothing exists there, else the first free "name (n).ext" beside it. */
    public static File getUniqueFile(Context context, File file) {
        if (!file.exists()) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        File candidate = file;
        for (int index = 1; candidate.exists(); index++) {
            candidate = new File(file.getParentFile(), base + " (" + index + ")" + extension);
        }
        return candidate;
    }

    /** List items for the files at [paths], read from the disk as they are now. */
    public static ArrayList<FileItem> toFileItems(Activity activity, List<String> paths) {
        ArrayList<FileItem> result = new ArrayList<>(paths.size());
        for (String path : paths) {
            result.add(AppUtilsKt.toFileItem(new File(path)));
        }
        return result;
    }

    /** Shows a failure to the user as a long toast. */
    public static void showError(Context context, Throwable error) {
        FileSizeFormatter.showError(context, error);
    }

    /**
     * The MediaStore table a file of this type is indexed in: images, videos and audio have their
     * own collections, everything else lives in the files collection.
     */
    public static Uri getContentUri(Context context, String path) {
        String mimeType = FileSizeFormatter.getMimeType(path);
        if (mimeType.startsWith("image/")) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if (mimeType.startsWith("video/")) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        if (mimeType.startsWith("audio/")) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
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

    /**
     * The copy/move name-conflict dialog: lists the names of [files], which already stand in the
     * destination folder, and hands onChoice the action the copy task reads from its conflict
     * choices: 1 skip (also on cancel), 2 replace the existing files, 4 keep both under a new name.
     */
    public static void showConflictDialog(Activity activity, ArrayList<FileItem> files, Function1<Object, Object> onChoice) {
        StringBuilder names = new StringBuilder();
        for (FileItem file : files) {
            if (names.length() > 0) {
                names.append('\n');
            }
            names.append(file.name);
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.conflict_title)
                .setMessage(activity.getString(R.string.conflict_message, names))
                .setPositiveButton(R.string.conflict_replace, (dialog, which) -> onChoice.invoke(2))
                .setNeutralButton(R.string.conflict_keep_both, (dialog, which) -> onChoice.invoke(4))
                .setNegativeButton(R.string.skip, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> onChoice.invoke(1))
                .show();
    }
}
