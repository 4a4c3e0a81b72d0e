package app.events;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

/**
 * Shows the rewind button together with the player's controller, and keeps it gone when the
 * panel's config turned it off.
 */
public final class ControllerVisibilityListener implements PlayerView.ControllerVisibilityListener {

    private final PlayerControlPanel panel;

    public ControllerVisibilityListener(PlayerControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        ImageView rewind = (ImageView) panel.rewindButton.getValue();
        if (rewind != null) {
            rewind.setVisibility(panel.showRewind && visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }
}
