package app.io;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io's file helpers under the name CopyMoveTask uses. copyTo takes Kotlin's defaults mask
 * as its last argument (4: the buffer size is left at its default).
 */
public final class FileUtils {

    private static final int DEFAULT_BUFFER_SIZE = 8 * 1024;

    private FileUtils() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static File copyTo(File source, File target, boolean overwrite, int defaultsMask) {
        return FilesKt.copyTo(source, target, overwrite, DEFAULT_BUFFER_SIZE);
    }
}
