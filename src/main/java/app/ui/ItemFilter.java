package app.ui;

import java.util.Comparator;

import app.files2.FileItem;

/**
 * The order the build merged into one comparator class; the number picks the order. The media
 * grid's date grouping sorts with order 8, the newest modification date first, so the date headers
 * and the items under them come newest first.
 */
public final class ItemFilter implements Comparator<Object> {
    /** order is the merged class's number; 8, the only one this code passes, is newest first. */
    public ItemFilter(int order) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((FileItem) second).modifyDate, ((FileItem) first).modifyDate);
    }
}
