package core;

import androidx.media3.common.TrackGroup;

/** media3's TrackGroup (a group of tracks of one type) as the settings popup's track lists hold it. */
public final class Progress {

    public final TrackGroup trackGroup;
    /** The tracks' C.TRACK_TYPE_* value (TrackGroup.type). */
    public final int type;

    public Progress(TrackGroup trackGroup) {
        this.trackGroup = trackGroup;
        this.type = trackGroup.type;
    }
}
