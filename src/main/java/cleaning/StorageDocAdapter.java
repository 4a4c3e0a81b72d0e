package cleaning;

/**
 * The documents list's adapter as NavigationClickListener names it; the listener reads only its
 * class marker.
 */
public final class StorageDocAdapter {
    /** The marker the no-op NavigationClickListener reads; always 0. */
    public static final int initFlag = 0;

    private StorageDocAdapter() {
    }
}
