/*
 * Click handler that turns the video pager of the fragment's hosting activity one page forward or
 * back, with no scroll animation. The direction comes from the action code given at construction.
 * The fragment's host is cast to VideoPlayerViewPagerActivity, and the pager is read from that
 * activity's binding. When the fragment has no host the click does nothing. When the activity's
 * binding is not yet set, an uninitialized-property error is raised instead of moving the pager.
 */
package app.events;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import databinding.VideoPlayerBinding;

import checks.RuntimeChecks;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

public final class PageNavListener implements View.OnClickListener {
    /**
     * Direction selector: 0 advances to the next page, and any other value goes to the previous
     * one.
     */
    public final int action;
    public final VideoPlayerFragment fragment;

    public PageNavListener(VideoPlayerFragment videoPlayerFragment, int i) {
        this.action = i;
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int type = VideoPlayerFragment.TYPE_VIDEO;
                RuntimeChecks.checkParameterNotNull(this.fragment, "this$0");
                ProcessItemsCoroutine host = this.fragment.host;
                if (host != null) {
                    VideoPlayerBinding videoPlayerBinding = ((VideoPlayerViewPagerActivity) host).binding;
                    if (videoPlayerBinding == null) {
                        RuntimeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = (ViewPager2) videoPlayerBinding.viewPager;
                    // Passing false jumps straight to the neighbouring page, e.g. from page 3 to
                    // page 4 with no smooth scroll.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, false);
                }
                return;
            }
            default: {
                int type = VideoPlayerFragment.TYPE_VIDEO;
                RuntimeChecks.checkParameterNotNull(this.fragment, "this$0");
                ProcessItemsCoroutine host = this.fragment.host;
                if (host != null) {
                    VideoPlayerBinding videoPlayerBinding = ((VideoPlayerViewPagerActivity) host).binding;
                    if (videoPlayerBinding == null) {
                        RuntimeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = (ViewPager2) videoPlayerBinding.viewPager;
                    // Same path as case 0 but with a step of -1, e.g. from page 3 to page 2.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, false);
                }
                return;
            }
        }
    }
}
