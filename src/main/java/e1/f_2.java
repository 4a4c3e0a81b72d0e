package e1;

import androidx.media3.common.AudioAttributes;

/**
 * media3's AudioAttributes under its obfuscated name, as the audio-focus handling
 * (l1.e_2, app.util.ProgressUpdateTask kind 1) reads it: a is the content type, where
 * C.AUDIO_CONTENT_TYPE_SPEECH (1) makes a duckable focus loss pause instead of duck.
 */
public final class f_2 {
    public final int a;

    public f_2(AudioAttributes attributes) {
        this.a = attributes.contentType;
    }
}
