package app.events;

/**
 * Marks the activity that hosts the video player pages; a page attached to such a host can move
 * the pager and turn its swiping off while a gesture runs.
 */
public interface ProcessItemsCoroutine {
}
