/*
 * Callbacks through which the recent-files adapter reports delete requests and selection changes.
 */
package app.cleanable;

import app.files2.FileItem;
import app.files2.FileItemList;

public interface FileSelectionListener {
    void onFileDeleteRequested(FileItem fileItem);

    void onFileSelectionChanged(FileItem fileItem, boolean selected);

    void onSelectionChanged(FileItemList fileItemList);
}
