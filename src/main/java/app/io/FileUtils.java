package app.io;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io.FilesKt (file extension, copy) under the name package app.io uses. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The part of the file name after the last dot, or "" (File.extension). */
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    /**
     * File.copyTo(target, overwrite) as the compiled default-argument call: [defaultsMask] 4 leaves
     * the buffer size at its default (8 KiB).
     */
    public static File copyTo(File source, File target, boolean overwrite, int defaultsMask) {
        return FilesKt.copyTo(source, target, overwrite, 8 * 1024);
    }
}
