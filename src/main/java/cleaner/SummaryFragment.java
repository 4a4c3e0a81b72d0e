package cleaner;

import android.database.Cursor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The static cursor readers and MIME type tables the storage category counter reads, under the
 * R8-merged holder name it uses; the readers and the text/audio tables are FileSizeFormatter's.
 */
public final class SummaryFragment {

    /** Document MIME types that do not start with "text/" (FileSizeFormatter.documentMimeTypes). */
    public static final Set<String> textMimeTypes = FileSizeFormatter.documentMimeTypes;

    /** Audio MIME types that do not start with "audio/" (FileSizeFormatter.audioMimeTypes). */
    public static final Set<String> audioMimeTypes = FileSizeFormatter.audioMimeTypes;

    /** MIME types MediaStore reports for compressed archives. */
    public static final Set<String> archiveMimeTypes = new HashSet<>(Arrays.asList(
            "application/zip",
            "application/x-zip-compressed",
            "application/vnd.rar",
            "application/x-rar-compressed",
            "application/x-7z-compressed",
            "application/x-tar",
            "application/gzip",
            "application/x-gzip",
            "application/x-bzip2"));

    private SummaryFragment() {
    }

    /** The row's text in column (FileSizeFormatter.getString). */
    public static String getString(Cursor cursor, String column) {
        return FileSizeFormatter.getString(cursor, column);
    }

    /** The row's number in column (FileSizeFormatter.getLong). */
    public static long getLong(Cursor cursor, String column) {
        return FileSizeFormatter.getLong(cursor, column);
    }
}
