package app.events;

import android.view.View;

import androidx.core.view.ViewKt;

import com.google.android.gms.internal.measurement.m3_2;

/**
 * The control panel's delayed tasks, picked by id: 0 commits a seek drag (seeks to the shown
 * position and hides its label), 1 hides the double-tap overlays, 2 hides the volume and
 * brightness panels, 3 (posted once the view is laid out) shows the brightness panel in landscape
 * only.
 */
public final class PanelTask implements Runnable {

    private final PlayerControlPanel panel;
    private final int id;

    public PanelTask(PlayerControlPanel panel, int id) {
        this.panel = panel;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 0: {
                if (panel.player != null) {
                    panel.player.seekTo(panel.seekPosition);
                }
                panel.isSeeking = false;
                View label = (View) panel.positionText.getValue();
                if (label != null) {
                    m3_2.w(label);
                }
                return;
            }
            case 1:
                m3_2.w(panel.getPrimaryOverlay());
                m3_2.w(panel.getSecondaryOverlay());
                return;
            case 2:
                hide(panel.getVolumePanel().container);
                hide(panel.getBrightnessPanel().container);
                return;
            default: {
                View container = panel.getBrightnessPanel().container;
                if (container != null) {
                    // Orientation 2 is ORIENTATION_LANDSCAPE.
                    ViewKt.setVisible(container, panel.context.getResources().getConfiguration().orientation == 2);
                }
            }
        }
    }

    private static void hide(View view) {
        if (view != null) {
            m3_2.w(view);
        }
    }
}
