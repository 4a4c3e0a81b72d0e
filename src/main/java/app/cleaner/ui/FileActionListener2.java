package app.cleaner.ui;

import app.files2.FileItem;
import app.files2.FileItemList;

/**
 * Callbacks for row events, each taking the FileItem that was acted on.
 */
public interface FileActionListener2 {
    public void onFilesChanged(FileItemList files);

    public void onItemLongClick(FileItem item);

    public void onIconLongClick(FileItem item);


    public void onIconClick(FileItem item);


    public void onItemClick(FileItem item);


    public void onCheckClick(FileItem item);



    public void onItemChecked(FileItem item, boolean selected);
    public void onItemSelected(FileItem item, boolean selected);

    void onMenuClick(FileItem fileItem);
}
