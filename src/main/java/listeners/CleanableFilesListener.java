package listeners;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

/** What a row of the clean-up lists (CleanableFilesAdapter) reports: selection changes and icon taps. */
public interface CleanableFilesListener {

    /** The row at position was selected (state 1) or cleared (state 0). */
    void onItemSelectionChanged(int position, int state);

    /** The row's icon was tapped. */
    void onFileIconClicked(AllFilesModel item);
}
