package app.files;

import java.text.SimpleDateFormat;

import app.permissions.Formats;

/**
 * Holds the date format CopyMoveTask writes into its log line when it updates a file's
 * modification time: the app's log timestamp format.
 */
public final class TrackItemHolder {

    public static final SimpleDateFormat simpleDateFormat1 = Formats.timestampFormat;

    private TrackItemHolder() {
    }
}
