package com.norvanex.videoplayer;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Player for one file: the intent's data names the file (a plain path parsed as a Uri), and the
 * pager holds just that page.
 */
public final class VideoPlayerActivity extends VideoPlayerViewPagerActivity {

    @Override
    public final ArrayList getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        Uri data = getIntent().getData();
        String path = data != null ? data.getPath() : null;
        if (path != null) {
            paths.add(path);
        }
        return paths;
    }

    @Override
    public final int getStartPosition() {
        return 0;
    }
}
