package session;

import androidx.media3.common.Player;

import core.FeatureSupport;
import requests.Request;

/**
 * A media3 Player whose track selection the settings popup's track lists change: the player's
 * TrackSelectionParameters read and set as a Request.
 */
public class EditSession extends FeatureSupport {

    public EditSession(Player player) {
        super(player);
    }

    /** The player's current track selection parameters (Player.getTrackSelectionParameters). */
    public final Request getRequest() {
        return new Request(getTrackSelectionParameters().buildUpon());
    }

    /** Applies the parameters to the player (Player.setTrackSelectionParameters). */
    public final void setRequest(Request request) {
        setTrackSelectionParameters(request);
    }
}
