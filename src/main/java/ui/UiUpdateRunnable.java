package ui;

import java.util.ArrayList;

import app.cleaner.CleanerViewModel;
import app.files2.FileItem;
import scan.ClassPathEntry;

/**
 * The WhatsApp folder scan's images result (FolderScanner mode 3), handed to the view model on the
 * UI thread: the only list that carries its byte total, published as the images entry.
 */
public final class UiUpdateRunnable implements Runnable {
    private final CleanerViewModel repository;
    private final ArrayList<FileItem> items;
    private final long totalSize;

    public UiUpdateRunnable(CleanerViewModel repository, ArrayList<FileItem> items, long totalSize, int kind) {
        this.repository = repository;
        this.items = items;
        this.totalSize = totalSize;
    }

    @Override
    public void run() {
        repository.imagesData.setValue(new ClassPathEntry(items, totalSize));
    }
}
