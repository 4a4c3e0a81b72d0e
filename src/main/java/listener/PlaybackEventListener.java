package listener;

import androidx.media3.exoplayer.util.EventLogger;

/**
 * Logs the video player's playback events: media3's EventLogger under the name the player page
 * uses.
 */
public final class PlaybackEventListener extends EventLogger {

    public PlaybackEventListener() {
        super();
    }
}
