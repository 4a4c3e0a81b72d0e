package playback;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/**
 * media3's BasePlayer seek helper (seekToOffset) on a forwarded player: the seek-by-offset the
 * control panel's fast-forward and rewind buttons use.
 */
public abstract class FeatureSupport extends ForwardingPlayer {

    protected FeatureSupport(Player player) {
        super(player);
    }

    /**
     * Seeks the current item by offsetMs (negative goes back), clamped to [0, duration] like
     * BasePlayer.seekToOffset. Skipped when the player does not offer the command
     * (Player.COMMAND_SEEK_BACK 11 or COMMAND_SEEK_FORWARD 12).
     */
    public final void seekBy(@Player.Command int command, long offsetMs) {
        if (!isCommandAvailable(command)) {
            return;
        }
        long positionMs = getCurrentPosition() + offsetMs;
        long durationMs = getDuration();
        if (durationMs != C.TIME_UNSET) {
            positionMs = Math.min(positionMs, durationMs);
        }
        seekTo(Math.max(positionMs, 0));
    }
}
