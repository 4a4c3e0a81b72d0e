package app.events;

import androidx.fragment.app.FragmentActivity;

import app.gesture.TouchCallback;
import playback.EditSession;

/**
 * Settings a video page hands to its PlayerControlPanel: the player, who hears the panel's
 * gestures, and which controls are on (next/previous page, options, the lock state kept across a
 * player rebuild, audio mode).
 */
public final class PlayerControlsConfig {

    public final FragmentActivity activity;
    public EditSession player;
    public TouchCallback callback;
    public boolean optionEnabled;
    public boolean nextEnabled;
    public boolean previousEnabled;
    public boolean locked;
    public boolean isAudio;

    public PlayerControlsConfig(FragmentActivity activity) {
        this.activity = activity;
    }
}
