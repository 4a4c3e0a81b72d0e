/*
 * Shares one month-day-year, 24-hour timestamp formatter and a log tag built from the class name.
 */
package app.permissions;

import java.text.SimpleDateFormat;

public abstract class Formats {
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("M-d-yyyy HH:mm:ss");

    public static final String TAG = Formats.class.getSimpleName();
}
