package core;

import java.util.List;

import androidx.media3.common.TrackSelectionOverride;

/** media3's TrackSelectionOverride: the tracks of a group (by index) that the player must select. */
public final class ResultCallbackWrapper {

    public final TrackSelectionOverride override;

    public ResultCallbackWrapper(Progress group, List<Integer> trackIndices) {
        this.override = new TrackSelectionOverride(group.trackGroup, trackIndices);
    }
}
