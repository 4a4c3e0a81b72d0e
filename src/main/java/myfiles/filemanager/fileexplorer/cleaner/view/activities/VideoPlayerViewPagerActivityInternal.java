/*
 * Supplies the library's video pager with its data and releases the shared selection when the
 * player closes for good. The list of paths is the static SelectionHolder.selectedPaths itself,
 * not a copy. The start position comes from the "EXTRA_POSITION" extra, or 0 when it is absent.
 * The shared list is cleared only when the destroy comes from finishing.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.os.Bundle;

import app.dispatch.FragmentHost;
import app.imageviewer.SelectionHolder;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import java.util.ArrayList;

public final class VideoPlayerViewPagerActivityInternal extends VideoPlayerViewPagerActivity implements FragmentHost {

    @Override
    public final ArrayList getSelectedPaths() {
        return SelectionHolder.selectedPaths;
    }

    @Override
    public final int getStartPosition() {
        return this.getIntent().getIntExtra("EXTRA_POSITION", 0);
    }

    public VideoPlayerViewPagerActivityInternal() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed for recreation, so the selection
        // survives a configuration change. It is cleared only when the player closes for good.
        if (this.isFinishing()) {
            ArrayList selectedPaths = SelectionHolder.selectedPaths;
            SelectionHolder.selectedPaths.clear();
        }

    }
}
