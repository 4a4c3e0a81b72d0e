/*
 * Creates a temporary file whose name starts with temp and ends with the given suffix. It goes
 * inside directory when one is given and in the default temporary-file directory when directory is
 * null, and a copy of the attribute array is passed on.
 */
package uc;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;

import app.ext.q0_2;

import app.util3.b_2;

public abstract class a_2 extends b_2 {

    public static final Path c0(Path directory, String suffix, FileAttribute<?>... attributes) throws IOException {
        Path file;
        if (directory != null) {
            // Files.createTempFile throws IOException if the file can't be created, and c0 lets it
            // propagate.
            file = Files.createTempFile(directory, "temp", suffix, Arrays.copyOf(attributes, attributes.length));
            q0_2.i(file, "createTempFile(directory…fix, suffix, *attributes)");
        } else {
            file = Files.createTempFile("temp", suffix, Arrays.copyOf(attributes, attributes.length));
            q0_2.i(file, "createTempFile(prefix, suffix, *attributes)");
        }
        return file;
    }

}
