package app.fileops;

/**
 * A player settings popup's track list (media3's audio and text TrackSelectionAdapter subclasses
 * merged): mode 0 is the audio list, whose choice is written as the sub-text of the popup's
 * audio-track row; other modes change no row.
 */
public final class DeleteDuplicatesCoroutine extends CleanerListFragment {

    public final int mode;
    public final TrackSettingsWindow state;

    public DeleteDuplicatesCoroutine(TrackSettingsWindow window, int mode) {
        super(window);
        this.mode = mode;
        this.state = window;
    }
}
