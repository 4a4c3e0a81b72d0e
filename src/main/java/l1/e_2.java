package l1;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;

/**
 * media3's AudioFocusManager under its obfuscated name (media3 keeps its own class package-private),
 * for the focus-change step of app.util.ProgressUpdateTask kind 1, acting on a player through the
 * public Player API: b(command) plays or pauses for the focus, d(state) records the focus state and
 * ducks the volume while another app plays over it, a() gives the focus back. d holds the attributes
 * of the audio the focus is for (null when none were set).
 */
public final class e_2 {
    /** Focus states, in the numbering the focus-change step passes to d(int). */
    private static final int STATE_NO_FOCUS = 0;
    private static final int STATE_LOSS_TRANSIENT_DUCK = 3;
    /** Player commands, in the numbering the focus-change step passes to b(int). */
    private static final int COMMAND_DO_NOT_PLAY = -1;
    private static final int COMMAND_WAIT_FOR_CALLBACK = 0;
    private static final int COMMAND_PLAY_WHEN_READY = 1;
    /** The share of the volume left while ducked, as media3 uses it. */
    private static final float VOLUME_MULTIPLIER_DUCK = 0.2f;

    private final AudioManager audioManager;
    private final Player player;
    private final c_2 listener;
    public AudioAttributes d;
    private int focusState = STATE_NO_FOCUS;
    private boolean pausedForFocus;
    private float volumeBeforeDuck = 1f;

    /** handler is the thread the player is used on; focus changes are handled there. */
    public e_2(Context context, Handler handler, Player player, AudioAttributes attributes) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.player = player;
        this.d = attributes;
        this.listener = new c_2(this, handler);
    }

    /** Gives the audio focus back if it is held, and leaves the focus state at no focus. */
    public void a() {
        if (focusState == STATE_NO_FOCUS) {
            return;
        }
        audioManager.abandonAudioFocus(listener);
        d(STATE_NO_FOCUS);
    }

    /**
     * Applies a player command: -1 stops playing, 0 pauses until the focus comes back, 1 resumes
     * what 0 paused.
     */
    public void b(int command) {
        if (command == COMMAND_DO_NOT_PLAY) {
            pausedForFocus = false;
            player.pause();
        } else if (command == COMMAND_WAIT_FOR_CALLBACK) {
            if (player.getPlayWhenReady()) {
                pausedForFocus = true;
                player.pause();
            }
        } else if (command == COMMAND_PLAY_WHEN_READY && pausedForFocus) {
            pausedForFocus = false;
            player.play();
        }
    }

    /** Records the focus state; entering state 3 (ducked) lowers the volume, leaving it restores it. */
    public void d(int state) {
        if (state == focusState) {
            return;
        }
        boolean wasDucked = focusState == STATE_LOSS_TRANSIENT_DUCK;
        focusState = state;
        if (state == STATE_LOSS_TRANSIENT_DUCK) {
            volumeBeforeDuck = player.getVolume();
            player.setVolume(volumeBeforeDuck * VOLUME_MULTIPLIER_DUCK);
        } else if (wasDucked) {
            player.setVolume(volumeBeforeDuck);
        }
    }
}
