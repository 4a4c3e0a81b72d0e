package requests;

import androidx.media3.common.TrackSelectionParameters;

/** media3's TrackSelectionParameters, built from a builder (TrackSelectionParameters.Builder.build). */
public class Request extends TrackSelectionParameters {

    public Request(TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
