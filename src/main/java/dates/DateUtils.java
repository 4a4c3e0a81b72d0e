package dates;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date format the cleaner's lists show file and app dates in ("Jan 05, 2024"). */
public final class DateUtils {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

    private DateUtils() {
    }
}
