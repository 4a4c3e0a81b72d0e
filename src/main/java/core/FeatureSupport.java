package core;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/**
 * A media3 Player as the player settings popup's track lists reach it: whether the player offers a
 * command (isSupported is Player.isCommandAvailable; 29 is COMMAND_SET_TRACK_SELECTION_PARAMETERS).
 */
public abstract class FeatureSupport extends ForwardingPlayer {

    protected FeatureSupport(Player player) {
        super(player);
    }

    /** True when the player currently offers the command. */
    public final boolean isSupported(@Player.Command int command) {
        return isCommandAvailable(command);
    }
}
