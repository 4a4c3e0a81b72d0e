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

    /**
     * The "archive" MIME types of the storage category counter, whose archive count and bytes feed
     * the Files page's APK card: the Android package archive.
     */
    public static final Set<String> archiveMimeTypes = new HashSet<>(Arrays.asList(
            "application/vnd.android.package-archive"));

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
