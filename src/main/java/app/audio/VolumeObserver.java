/*
 * Turns volume changes into per-device volume updates, and is driven by ContentObserver callbacks
 * once registered. On each change, onChange reads the music stream (stream 3,
 * AudioManager.STREAM_MUSIC) as a 0–1 ratio. If the ratio differs from lastVolume, it stores the
 * ratio in the shared VolumeState. It then passes the ratio to h3_2.d with the id of each device
 * in that state's device list.
 */
package app.audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.measurement.h3_2;

import java.util.Collection;

import app.foreground.DeviceList;

import output.AudioOutput;

import playback.VolumeState;

public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final VolumeState deviceVolumeState;
    /**
     * Starts at 0, so a first change that still reads 0 notifies nobody.
     */
    public float lastVolume;
    public final Context context;
    public final sm volumeSetting;

    public VolumeObserver(Handler handler, Context context, sm volumeSetting, VolumeState deviceVolumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeSetting = volumeSetting;
        this.deviceVolumeState = deviceVolumeState;
    }

    /**
     * Returns current/max clamped to 1, e.g. 7 of 15 gives about 0.467; a non-positive max or
     * current gives 0, which also avoids dividing by zero.
     */
    public final float getVolumeRatio() {
        int currentVolume = this.audioManager.getStreamVolume(3);
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(3);
        return (streamMaxVolume <= 0 || currentVolume <= 0) ? 0.0f : Math.min((float) currentVolume / streamMaxVolume, 1.0f);
    }

    public final void notifyDeviceVolume() {
        float lastVolume = this.lastVolume;
        VolumeState volumeState = this.deviceVolumeState;
        volumeState.volume = lastVolume;
        // A state with no device list gets DEFAULT, so the loop below always has a list to
        // iterate.
        if ((DeviceList) volumeState.devices == null) {
            volumeState.devices = DeviceList.DEFAULT;
        }
        for (AudioOutput audioOutput : (Collection<AudioOutput>) ((DeviceList) volumeState.devices).getDevices()) {
            h3_2.d(audioOutput.device.getId(), "setDeviceVolume", lastVolume);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float f = getVolumeRatio();
        // Exact float comparison: repeated callbacks with an unchanged volume send nothing.
        if (f != this.lastVolume) {
            this.lastVolume = f;
            notifyDeviceVolume();
        }
    }
}
