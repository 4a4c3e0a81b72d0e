package app.fileops;

/**
 * Base of a player settings popup's track list (media3 PlayerControlView.TrackSelectionAdapter):
 * the popup it belongs to, dismissed once a track is chosen.
 */
public abstract class CleanerListFragment {

    public final TrackSettingsWindow owner;

    protected CleanerListFragment(TrackSettingsWindow owner) {
        this.owner = owner;
    }
}
