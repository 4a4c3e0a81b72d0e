package core;

import androidx.media3.common.Tracks;

/** media3's Tracks.Group as the settings popup's track lists read it: its TrackGroup. */
public final class ListItem {

    public final Progress group;

    public ListItem(Tracks.Group group) {
        this.group = new Progress(group.getMediaTrackGroup());
    }
}
