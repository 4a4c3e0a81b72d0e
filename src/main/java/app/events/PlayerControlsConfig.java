package app.events;

import androidx.fragment.app.FragmentActivity;

import app.gesture.TouchCallback;
import playback.EditSession;

/**
 * Settings a video page hands to its PlayerControlPanel: the player, who hears the panel's
 * gestures, and which controls are on. The panel reads optionEnabled as its debug logging and
 * nextEnabled/previousEnabled as showing the fast-forward/rewind buttons; locked is the lock state
 * kept across a player rebuild.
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
    /** Milliseconds of seek per pixel of a horizontal drag (the panel's timeoutMs). */
    public long timeoutMs = 30L;
    /** Shows the seek position label while a seek drag runs. */
    public boolean showPositionText = true;
    /** Shows the double-tap seek overlay (the panel's swipeEnabled). */
    public boolean swipeEnabled = true;
    /** Leaves out the lock button, hides the resize and rotation buttons and turns off seek gestures. */
    public boolean compactMode;

    public PlayerControlsConfig(FragmentActivity activity) {
        this.activity = activity;
    }
}
