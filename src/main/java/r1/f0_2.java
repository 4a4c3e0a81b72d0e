package r1;

import java.io.File;

/**
 * kotlin.io.FileSystemException under its obfuscated name: the base of the file errors (file,
 * other file, reason) that fileio.ExtendedFile merges.
 */
public class f0_2 extends kotlin.io.FileSystemException {
    public f0_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
