package l1;

import android.media.AudioManager;
import android.os.Handler;

import app.util.ProgressUpdateTask;

/**
 * media3's AudioFocusManager.AudioFocusListener under its obfuscated name: the platform's focus
 * listener of one focus manager (b). A focus change is handed to the manager on its handler's
 * thread (app.util.ProgressUpdateTask kind 1).
 */
public final class c_2 implements AudioManager.OnAudioFocusChangeListener {
    public final e_2 b;
    private final Handler handler;

    public c_2(e_2 manager, Handler handler) {
        this.b = manager;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new ProgressUpdateTask(focusChange, 1, this));
    }
}
