package playback;

import androidx.media3.common.PlaybackParameters;

/** The speed part of a player's media3 PlaybackParameters, as the control panel reads it. */
public final class PlaybackSpeed {

    /** The playback speed factor, 1.0 for normal speed. */
    public final float speed;

    public PlaybackSpeed(PlaybackParameters parameters) {
        this.speed = parameters.speed;
    }
}
