package app.fileops;

import android.widget.PopupWindow;

/**
 * A player control view's settings popup as its track lists reach it (media3 PlayerControlView's
 * settingsWindow and its settings list's sub-texts, one per row).
 */
public final class TrackSettingsWindow {

    public final PopupWindow dialog;
    public final Options options;

    public TrackSettingsWindow(PopupWindow dialog, String[] labels) {
        this.dialog = dialog;
        this.options = new Options(labels);
    }

    /** The settings list: the sub-text shown under each row (row 1 is the audio track). */
    public static final class Options {
        public final String[] labels;

        Options(String[] labels) {
            this.labels = labels;
        }
    }
}
