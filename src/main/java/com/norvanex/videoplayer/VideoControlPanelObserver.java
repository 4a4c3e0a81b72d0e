package com.norvanex.videoplayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.events.PlayerControlPanel;
import app.events.VolumeChangeReceiver;

/**
 * Ends a player control panel's volume updates with its activity: when the activity is destroyed,
 * the volume receiver the panel registered is unregistered, and this observer removes itself.
 */
public final class VideoControlPanelObserver implements DefaultLifecycleObserver {

    private final PlayerControlPanel panel;
    private final VolumeChangeReceiver receiver;

    public VideoControlPanelObserver(PlayerControlPanel panel, VolumeChangeReceiver receiver) {
        this.panel = panel;
        this.receiver = receiver;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        panel.context.unregisterReceiver(receiver);
        owner.getLifecycle().removeObserver(this);
    }
}
