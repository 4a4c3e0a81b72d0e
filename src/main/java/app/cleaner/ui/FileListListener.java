package app.cleaner.ui;

import java.util.List;

/**
 * The screen that owns a RecentFilesAdapter list (StorageDataFragment) and hears how a delete of
 * its files goes: started, percent done, finished with the files gone, stopped part way with the
 * files removed before it stopped, or backed out of before anything was deleted. Calls arrive on
 * the main thread, from app.actions.ActionHandler.
 */
public interface FileListListener {
    void onProgressStart();

    void onProgressUpdate(int progress);

    void onDeleteCompleted(List<Object> deletedFiles);

    void onDeleteFinished(List<Object> deletedFiles);

    void onOperationCancelled();
}
