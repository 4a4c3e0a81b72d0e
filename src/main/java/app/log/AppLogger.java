package app.log;

import timber.log.Timber;

/** The file scanners' debug log: timber.log.Timber at debug priority. */
public final class AppLogger {
    private AppLogger() {
    }

    /** Logs the arguments, joined by spaces. */
    public static void log(Object... args) {
        StringBuilder message = new StringBuilder();
        for (Object arg : args) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg);
        }
        Timber.d(message.toString());
    }

    /** Logs an empty debug line (a marker that this point was reached). */
    public static void logEmpty() {
        Timber.d("");
    }
}
