package media.util;

import android.net.Uri;

import cd.RegexPattern;

/**
 * Matches one or more consecutive characters from the Unicode Combining Diacritical Marks block.
 */
public abstract class MediaConstants {

    // Pattern for diacritics
    public static final RegexPattern DIACRITICS_PATTERN = new RegexPattern("\\p{InCombiningDiacriticalMarks}+");

    // URI where album art is loaded from
    public static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

}
