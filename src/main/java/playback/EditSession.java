package playback;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * The video page's player: media3's ExoPlayer seen through a ForwardingPlayer, so PlayerView and
 * the page drive it through the Player interface, plus the analytics hook the page uses. It is the
 * engine.EditSession the page's control panel drives.
 */
public final class EditSession extends engine.EditSession {

    private final ExoPlayer exoPlayer;

    public EditSession(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    /** Registers a listener for the player's analytics events (for example an event logger). */
    public void addAnalyticsListener(AnalyticsListener listener) {
        exoPlayer.addAnalyticsListener(listener);
    }
}
