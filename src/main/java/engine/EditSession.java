package engine;

import android.os.Looper;

import androidx.media3.common.Player;

import playback.FeatureSupport;
import playback.PlaybackSpeed;

/**
 * media3's ExoPlayerImpl as the video page's control panel reaches into it, over a forwarded
 * player: its listener list, its seek increments, its playback speed and its thread check.
 */
public class EditSession extends FeatureSupport implements MediaPlayer {

    /** The player's listener list; adding to it registers a Player.Listener with the player. */
    public final Listeners listeners = new Listeners();
    /** Fast-forward step (the player's seek-forward increment, fixed when it was built). */
    public final long forwardMs;
    /** Rewind step (the player's seek-back increment, fixed when it was built). */
    public final long rewindMs;

    public EditSession(Player player) {
        super(player);
        this.forwardMs = player.getSeekForwardIncrement();
        this.rewindMs = player.getSeekBackIncrement();
    }

    /** The current speed of the player's PlaybackParameters. */
    public final PlaybackSpeed getPlaybackSpeed() {
        return new PlaybackSpeed(getPlaybackParameters());
    }

    /**
     * ExoPlayerImpl.verifyApplicationThread: a seek from any thread other than the player's
     * application thread fails with IllegalStateException.
     */
    public final void prepareSeek() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** The listener list's add, passed on to the player's addListener. */
    public final class Listeners {
        public void add(Player.Listener listener) {
            addListener(listener);
        }
    }
}
