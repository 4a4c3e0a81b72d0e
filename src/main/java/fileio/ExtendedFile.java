package fileio;

import java.io.File;

import kotlin.io.FileSystemException;

public final class ExtendedFile extends FileSystemException {

    // Every kind passes the same arguments to the superclass.
    public ExtendedFile(File f, File f1, String s, int kind) {
        super(f, f1, s);
    }
}
