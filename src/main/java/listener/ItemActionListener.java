package listener;

import listeners.CleanableFilesListener;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

/**
 * One listener for the clean-up screen's list rows and its bottom-sheet answers: both arrive as
 * onItemAction(position, state), a row's icon tap as onItemClick.
 */
public interface ItemActionListener extends CleanableFilesListener, BackPressListener {

    void onItemAction(int position, int state);

    void onItemClick(AllFilesModel item);

    @Override
    default void onItemSelectionChanged(int position, int state) {
        onItemAction(position, state);
    }

    @Override
    default void onFileIconClicked(AllFilesModel item) {
        onItemClick(item);
    }

    @Override
    default void onResult(int position, int state) {
        onItemAction(position, state);
    }
}
