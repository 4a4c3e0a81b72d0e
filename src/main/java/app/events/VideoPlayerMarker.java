package app.events;

import com.google.android.material.slider.Slider;
import com.google.android.gms.internal.measurement.m3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The control panel's volume callback (id 0), which its VolumeChangeReceiver calls with the music
 * stream's volume and maximum: the volume slider follows every change, hardware keys included.
 */
public final class VideoPlayerMarker implements Function2<Integer, Integer, Unit> {

    private final PlayerControlPanel panel;

    /** id picks the callback; the panel's volume callback, 0, is the only one. */
    public VideoPlayerMarker(int id, PlayerControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public Unit invoke(Integer volume, Integer maxVolume) {
        Slider slider = panel.getVolumePanel().slider;
        if (slider != null) {
            m3_2.L(slider, volume);
        }
        return Unit.INSTANCE;
    }
}
