package app.io;

import java.io.File;
import java.io.UncheckedIOException;

import kotlin.io.FilesKt;

/** kotlin.io.FilesKt (file extension, recursive copy) under the name package app.io uses. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The part of the file name after the last dot, or "" (File.extension). */
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    /**
     * Copies source to target, a folder with everything in it (File.copyRecursively(target,
     * overwrite)); [defaultsMask] 4 is the compiled default-argument call's mask (the error handler
     * left at its default, which rethrows the error). Returns target.
     */
    public static File copyTo(File source, File target, boolean overwrite, int defaultsMask) {
        FilesKt.copyRecursively(source, target, overwrite, (file, error) -> {
            throw new UncheckedIOException(error);
        });
        return target;
    }
}
