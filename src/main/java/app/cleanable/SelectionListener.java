/*
 * Callback for a single file item click and for changes to the selection, reporting the count and
 * the set.
 */
package app.cleanable;

import java.util.LinkedHashSet;

import app.files2.FileItem;

public interface SelectionListener {
    void onItemClicked(FileItem item);

    void onSelectionChanged(int selectedCount, LinkedHashSet<FileItem> selectedItems);
}
