package app.paths;

import java.io.File;

import app.files2.FileItemList;

/** Path string helpers of the file and media lists. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The last segment of a path: "/sdcard/DCIM/a.jpg" gives "a.jpg", "/sdcard/DCIM/" gives "DCIM". */
    public static String getLastPathSegment(String path) {
        String trimmed = trimTrailingSlashes(path);
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** The folder holding a path: "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM"; "" when there is none. */
    public static String getParentPath(String path) {
        String trimmed = trimTrailingSlashes(path);
        int slash = trimmed.lastIndexOf('/');
        if (slash < 0) {
            return "";
        }
        return slash == 0 ? "/" : trimmed.substring(0, slash);
    }

    /** The extension of a path's last segment, without the dot: "a.tar.gz" gives "gz", "notes" gives "". */
    public static String getExtension(String path) {
        String name = getLastPathSegment(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static File fileOf(String path) {
        return new File(path);
    }

    /** The folder holding a file, null at the root. */
    public static String parentPathOf(File file) {
        return file.getParent();
    }

    /** An empty file selection list. */
    public static FileItemList newFileItemList() {
        return new FileItemList();
    }

    private static String trimTrailingSlashes(String path) {
        String result = path;
        while (result.length() > 1 && result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
