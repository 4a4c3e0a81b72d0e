package storage;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

/** kotlin.io's File.copyTo under the name the photo optimizer's save steps use. */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies source to target (creating its folders) and returns target; overwrite replaces an
     * existing target, otherwise an existing target fails the copy. The last argument is the
     * default-argument mask of the compiled call (the buffer size keeps its default). A failed copy
     * throws IOException. A copy of a file onto itself leaves the file as it is (copyTo would delete
     * the target, which is the source, before reading it).
     */
    public static File copyFile(File source, File target, boolean overwrite, int defaultsMask) throws IOException {
        if (source.getCanonicalFile().equals(target.getCanonicalFile())) {
            return target;
        }
        return FilesKt.copyTo(source, target, overwrite, 8 * 1024);
    }
}
