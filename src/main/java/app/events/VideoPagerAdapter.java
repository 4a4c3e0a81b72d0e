/*
 * Supplies pages to a ViewPager2 in one of two modes chosen by the constructor. With an activity,
 * the list already holds Fragment objects, which are returned as they are. With a fragment manager
 * and lifecycle, the list holds file paths, and each page becomes a new VideoPlayerFragment whose
 * arguments carry the path and whether its next and previous buttons apply. The page count is the
 * list size in both modes.
 */
package app.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.ext.AppUtils;
import app.util2.AppUtilsKt;

public final class VideoPagerAdapter extends FragmentStateAdapter {
    /**
     * Set once by the constructor and never changed: 1 means the list items are fragments, 0 means
     * they are path strings that createFragment turns into players.
     */
    public final int mode;
    public final List videoPathList;

    public VideoPagerAdapter(FragmentActivity fragmentActivity, List videoPathList) {
        super(fragmentActivity);
        this.mode = 1;
        AppUtils.checkNotNullParameter(fragmentActivity, "activity");
        this.videoPathList = videoPathList;
    }

    public VideoPagerAdapter(List videoPathList, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.mode = 0;
        AppUtils.checkNotNullParameter(videoPathList, "videoPathList");
        this.videoPathList = videoPathList;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Mode 1 returns the stored fragment at this position directly; only mode 0 falls through
        // to build a player page.
        switch (this.mode) {
            case 0:
                break;
            default:
                return (Fragment) this.videoPathList.get(position);
        }
        List videoPathList = this.videoPathList;
        int type = VideoPlayerFragment.TYPE_VIDEO;
        String path2 = (String) videoPathList.get(position);
        // Next is enabled when the position is below the list's last index as reported by
        // getLastIndex. Previous is enabled for any position above 0, so page 0 never gets a
        // previous button.
        boolean nextEnabled = position < AppUtilsKt.getLastIndex(videoPathList);
        AppUtils.checkNotNullParameter(path2, "path");
        Fragment videoPlayerFragment = new VideoPlayerFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones VideoPlayerFragment reads in onCreate, or the page opens
        // with an empty path and both buttons off.
        bundle.putString("arg_path", path2);
        bundle.putBoolean("arg_enable_next_button", nextEnabled);
        bundle.putBoolean("arg_enable_previous_button", position > 0);
        videoPlayerFragment.setArguments(bundle);
        return videoPlayerFragment;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.videoPathList.size();
            default:
                return this.videoPathList.size();
        }
    }
}
