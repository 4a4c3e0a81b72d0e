/*
 * Toggles the selection of one cleanable file when its row is tapped, if the is_items_click_able
 * preference (default true) allows it. The model's flag is flipped first and the check icon is
 * updated from it. Then the adapter's listener receives the row position with 1 for selected or 0
 * for deselected.
 */
package app.cleanable;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

import app.ext.AppUtils;

import cleaner.FileSizeFormatter;

import listeners.CleanableFilesListener;

public final class FileItemClickListener implements View.OnClickListener {
    public final CleanableFilesAdapter adapter;
    public final AllFilesModel model;
    public final CleanableFileHolder holder;
    /**
     * The position captured at bind time, reported to the listener unchanged.
     */
    public final int position;

    public FileItemClickListener(CleanableFilesAdapter cleanableFilesAdapter, AllFilesModel allFilesModel, CleanableFileHolder cleanableFileHolder, int i) {
        this.adapter = cleanableFilesAdapter;
        this.model = allFilesModel;
        this.holder = cleanableFileHolder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CleanableFilesAdapter cleanableFilesAdapter = this.adapter;
        AppUtils.checkNotNullParameter(cleanableFilesAdapter, "this$0");
        AllFilesModel allFilesModel = this.model;
        AppUtils.checkNotNullParameter(allFilesModel, "$data");
        CleanableFileHolder cleanableFileHolder = this.holder;
        AppUtils.checkNotNullParameter(cleanableFileHolder, "$holder");
        boolean clickable = FileSizeFormatter.getPreferences(cleanableFilesAdapter.context).preferences.getBoolean("is_items_click_able", true);
        if (clickable) {
            // The model holds the state: the icon and the reported value are read back from it
            // after the flip, so false becomes true and the listener gets 1.
            allFilesModel.setItemSelected(!allFilesModel.isItemSelected());
            // May be null when the row layout has no such view; the model and listener are still
            // updated.
            ImageView imageView = cleanableFileHolder.okIcon;
            if (imageView != null) {
                imageView.setSelected(allFilesModel.isItemSelected());
            }
            Log.e("isSelected", "A" + allFilesModel.isItemSelected());
            boolean isItemSelected = allFilesModel.isItemSelected();
            int i = this.position;
            CleanableFilesListener filesListener = cleanableFilesAdapter.listener;
            if (isItemSelected) {
                filesListener.onItemSelectionChanged(i, 1);
            } else {
                filesListener.onItemSelectionChanged(i, 0);
            }
        }
    }
}
