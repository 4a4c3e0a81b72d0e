package requests;

import androidx.media3.common.TrackSelectionParameters;

import core.ResultCallbackWrapper;

/**
 * media3's TrackSelectionParameters.Builder started from existing parameters, with the two
 * changes a track list's click makes: the chosen track's override and its track type enabled.
 */
public class RequestBuilder extends TrackSelectionParameters.Builder {

    public RequestBuilder(Request request) {
        super(request);
    }

    /**
     * Sets the override for its track type, replacing any other override of that type
     * (TrackSelectionParameters.Builder.setOverrideForType, as media3-ui's track lists call it).
     */
    public RequestBuilder addCallback(ResultCallbackWrapper override) {
        setOverrideForType(override.override);
        return this;
    }

    /** Enables tracks of the type (setTrackTypeDisabled(type, false)). */
    public RequestBuilder setType(int trackType) {
        setTrackTypeDisabled(trackType, false);
        return this;
    }
}
