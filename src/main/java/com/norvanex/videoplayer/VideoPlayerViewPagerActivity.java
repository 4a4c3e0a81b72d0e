package com.norvanex.videoplayer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.events.ProcessItemsCoroutine;
import app.events.VideoPagerAdapter;
import databinding.VideoPlayerBinding;
import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * Full-screen video/audio player: a pager with one player page per path of the playlist, opened
 * at the start position. Subclasses say where the playlist and the position come from.
 */
public abstract class VideoPlayerViewPagerActivity extends AppCompatActivity implements ProcessItemsCoroutine {

    /** Set in onCreate; the pages reach the pager through it. */
    public VideoPlayerBinding binding;

    /** The paths to play, in page order. */
    public abstract ArrayList getSelectedPaths();

    /** The page to open first. */
    public abstract int getStartPosition();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_video_player_pager, null);
        ViewPager2 pager = root.findViewById(R.id.videoPager);
        binding = new VideoPlayerBinding(root, VideoPlayerBinding.LAYOUT_PAGER, pager);
        setContentView(root);
        ArrayList paths = new ArrayList(getSelectedPaths());
        // Nothing to play: the screen closes instead of showing an empty pager.
        if (paths.isEmpty()) {
            finish();
            return;
        }
        pager.setAdapter(new VideoPagerAdapter(paths, getSupportFragmentManager(), getLifecycle()));
        if (savedInstanceState == null) {
            int start = Math.max(0, Math.min(getStartPosition(), paths.size() - 1));
            pager.setCurrentItem(start, false);
        }
    }
}
