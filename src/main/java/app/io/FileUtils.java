package app.io;

import java.io.File;

import kotlin.io.FilesKt;

<<<<<<< HEAD
/** kotlin.io.FilesKt (file extension, copy) under the name package app.io uses. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The part of the file name after the last dot, or "" (File.extension). */
=======
/**
 * kotlin.io's file helpers under the name CopyMoveTask uses. copyTo takes Kotlin's defaults mask
 * as its last argument (4: the buffer size is left at its default).
 */
public final class FileUtils {

    private static final int DEFAULT_BUFFER_SIZE = 8 * 1024;

    private FileUtils() {
    }

>>>>>>> w4-core
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

<<<<<<< HEAD
    /**
     * File.copyTo(target, overwrite) as the compiled default-argument call: [defaultsMask] 4 leaves
     * the buffer size at its default (8 KiB).
     */
    public static File copyTo(File source, File target, boolean overwrite, int defaultsMask) {
        return FilesKt.copyTo(source, target, overwrite, 8 * 1024);
=======
    public static File copyTo(File source, File target, boolean overwrite, int defaultsMask) {
        return FilesKt.copyTo(source, target, overwrite, DEFAULT_BUFFER_SIZE);
>>>>>>> w4-core
    }
}
