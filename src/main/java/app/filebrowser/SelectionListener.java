/*
 * Callback contract for a media grid: onMediaClick receives an item clicked outside selection
 * mode, and onSelectionChanged receives a count together with the selected items.
 */
package app.filebrowser;

import java.util.LinkedHashSet;

import app.files2.FileItem;

public interface SelectionListener {
    void onSelectionChanged(int count, LinkedHashSet<FileItem> items);

    void onMediaClick(FileItem item);
}
