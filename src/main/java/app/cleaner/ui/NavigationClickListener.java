/*
 * Turns an action code into a click handler that reads an initFlag static. Codes 1 through 11 each
 * name one activity, fragment or adapter class. Codes 4 and 5 share ImagesVideosActivity, and
 * codes 7 and 8 share CompressionActivity. Every code above 11, and every negative code, uses the
 * same class as 11. The value read is held in a local and goes no further.
 */
package app.cleaner.ui;

import android.view.View;

import app.filebrowser.FileBrowserFragment;
import app.cleaner.ui2.FileListFragment;
import app.cleaner.ui2.StorageDataFragment;
import cleaning.StorageDocAdapter;
import app.cleaner.items.CleanerItemsFragment;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedImagesActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;

    // Each branch only reads a static field of the target class
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Code 0 reads nothing. Codes 0 and 1 leave with break and the rest return; the
                // outcome is the same, since nothing follows the switch.
                break;
            case 1: {
                int flag = DuplicatedDataActivity.initFlag;
                break;
            }
            case 2: {
                int flag = DuplicatedImagesActivity.initFlag;
                return;
            }
            case 3: {
                int flag = CleanerItemsFragment.initFlag;
                return;
            }
            case 4: {
                int flag = ImagesVideosActivity.initFlag;
                return;
            }
            // Same target as code 4.
            case 5: {
                int flag = ImagesVideosActivity.initFlag;
                return;
            }
            case 6: {
                int flag = FileBrowserFragment.initFlag;
                return;
            }
            case 7: {
                int flag = CompressionActivity.initFlag;
                return;
            }
            // Same target as code 7.
            case 8: {
                int flag = CompressionActivity.initFlag;
                return;
            }
            case 9: {
                int flag = FileListFragment.initFlag;
                return;
            }
            case 10: {
                int flag = StorageDocAdapter.initFlag;
                return;
            }
            case 11: {
                int flag = StorageDataFragment.initFlag;
                return;
            }
            // Reached by negative codes and by codes above 11.
            default: {
                int flag = StorageDataFragment.initFlag;
                return;
            }
        }
    }

    /**
     * Any int is accepted and stored as action.
     */
    public NavigationClickListener(final int mode) {
        super();
        this.action = mode;
    }

}
