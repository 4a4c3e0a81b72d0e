package checks;

/** The file-name check the FileItem helpers run before splitting a name into name and extension. */
public final class FileNameChecks {
    private FileNameChecks() {
    }

    /** Throws IllegalArgumentException when there is no name to work on (null). */
    public static void requireValidFileName(String name) {
        if (name == null) {
            throw new IllegalArgumentException("File name is null");
        }
    }
}
