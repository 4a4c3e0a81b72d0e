package media;

/**
 * What the adapter observer d_2 tells, in its kind 1, that the observed adapter's data changed.
 * Nothing in the app builds a d_2 of that kind; the kind comes from library code merged into d_2.
 */
public interface DataChangeHandler {
    void onDataChanged();
}
