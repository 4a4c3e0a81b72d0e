package databinding;

import android.view.View;

/**
 * Binding of the video player's two layouts: the pager activity (content is the ViewPager2 of the
 * pages) and a player page (content is the PlayerView). layout tells which one it holds.
 */
public final class VideoPlayerBinding {

    /** The pager activity's layout. */
    public static final int LAYOUT_PAGER = 1;
    /** A player page's layout (fragment_video_player). */
    public static final int LAYOUT_PAGE = 7;

    public final View root;
    public final int layout;
    public final View content;
    /** The activity's pager; the same view as content, under the name the page arrows use. */
    public final View viewPager;

    public VideoPlayerBinding(View root, int layout, View content) {
        this.root = root;
        this.layout = layout;
        this.content = content;
        this.viewPager = content;
    }
}
