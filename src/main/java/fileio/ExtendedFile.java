package fileio;

import java.io.File;

import r1.f0_2;

public final class ExtendedFile extends f0_2 {

    // Every kind passes the same arguments to the superclass.
    public ExtendedFile(File f, File f1, String s, int kind) {
        super(f, f1, s);
    }
}
