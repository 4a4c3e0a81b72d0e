package app.cleaner.ui;

import app.files2.FileItem;

/** The screen that hosts the photo optimizer's list and hears about each row's edits. */
public interface CompressHost {

    /**
     * The row at position changed its compression settings; valid is false when the typed size
     * cannot be used (zero or empty).
     */
    void updateItem(FileItem item, int position, boolean valid);
}
