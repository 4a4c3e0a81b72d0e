package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * One of the player's side panels (volume or brightness): its container, value label, icon and
 * slider, each null when the controller layout lacks it.
 */
public final class PanelHolder {

    public final View container;
    public final TextView label;
    public final ImageView icon;
    public final Slider slider;

    public PanelHolder(View container, TextView label, ImageView icon, Slider slider) {
        this.container = container;
        this.label = label;
        this.icon = icon;
        this.slider = slider;
    }
}
