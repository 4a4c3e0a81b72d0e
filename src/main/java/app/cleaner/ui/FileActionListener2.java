package app.cleaner.ui;

import app.files2.FileItem;
import app.files2.FileItemList;

/**
 * Callbacks for row events, each taking the FileItem that was acted on.
 */
public interface FileActionListener2 {
    public void onSelectAll(FileItemList files);






    public void openFile(FileItem item, boolean withChooser);





    public void onFileSelectionChanged(FileItem item, boolean selected);

}
