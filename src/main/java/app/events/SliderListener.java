package app.events;

import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Follows the control panel's side sliders (id 0 volume, 1 brightness): each change shows the
 * panel with the value as a percentage (volume steps over the stream's maximum) and hides the
 * panels again 700 ms after the last change; a brightness change also sets the window's
 * brightness (the slider's 0-100 as 0.01-1).
 */
public final class SliderListener implements Slider.OnChangeListener {

    private final PlayerControlPanel panel;
    private final int id;

    public SliderListener(PlayerControlPanel panel, int id) {
        this.panel = panel;
        this.id = id;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        PanelHolder holder;
        panel.handler.removeCallbacks(panel.runnable3);
        if (id == 0) {
            holder = panel.getVolumePanel();
        } else {
            holder = panel.getBrightnessPanel();
            // The attributes must be assigned back for the window to apply them.
            WindowManager.LayoutParams attributes = panel.context.getWindow().getAttributes();
            attributes.screenBrightness = Math.max(0.01f, Math.min(value / 100f, 1f));
            panel.context.getWindow().setAttributes(attributes);
        }
        if (holder.container != null) {
            holder.container.setVisibility(android.view.View.VISIBLE);
        }
        TextView label = holder.label;
        if (label != null) {
            label.setText(Math.round(id == 0 ? value / panel.maxVolume * 100f : value) + "%");
        }
        panel.handler.postDelayed(panel.runnable3, 700L);
    }
}
