package playback;

import androidx.media3.common.Player;

/**
 * media3's Player.Listener under the name the player's control panel implements: it hears the
 * player's events, among them onPlayerError.
 */
public interface PlayerErrorListener extends Player.Listener {
}
