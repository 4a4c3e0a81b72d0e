package core;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Tracks;

/** media3's Tracks (the player's current track groups) as the settings popup's track lists read it. */
public final class ItemSource {

    private final List<ListItem> items = new ArrayList<>();

    public ItemSource(Tracks tracks) {
        for (Tracks.Group group : tracks.getGroups()) {
            items.add(new ListItem(group));
        }
    }

    /** The track groups, in Tracks.getGroups order. */
    public List<ListItem> getItems() {
        return items;
    }
}
