package app.touch;

import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.slider.Slider;

import app.events.OverlayHolder;
import app.events.PlayerControlPanel;
import app.gesture.ExtendedTouchListener;

/**
 * The gesture detector listener of an ExtendedTouchListener, running the player control panel's
 * gestures: a single tap shows or hides the controller; a double tap on the right or left half
 * seeks 10 s forward or back (taps add up while the seek is pending); the first move of a drag
 * fixes its direction, then a horizontal drag seeks by its width times the panel's factor and a
 * vertical drag sets the volume (right half) or the brightness (left half). A locked panel takes
 * only the single tap; a compact one takes no seek gestures.
 */
public final class GestureAdapter extends GestureDetector.SimpleOnGestureListener {

    private final ExtendedTouchListener owner;

    /** id picks the owner's kind; the player control panel, 1, is the only one. */
    public GestureAdapter(ExtendedTouchListener owner, int id) {
        this.owner = owner;
    }

    /** Names the direction codes of ExtendedTouchListener.eventType, for the log. */
    public static String directionName(int eventType) {
        return eventType == 1 ? "HORIZONTAL" : eventType == 2 ? "VERTICAL" : eventType == 3 ? "DIAGONAL" : eventType == 4 ? "NONE" : "null";
    }

    private PlayerControlPanel panel() {
        return owner.listener instanceof PlayerControlPanel ? (PlayerControlPanel) owner.listener : null;
    }

    /**
     * Keeps the music volume at the gesture's start (in the panel's gestureType), so a vertical
     * drag sets the volume relative to it, and, unless a seek is pending, the start position.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        PlayerControlPanel panel = panel();
        if (panel != null) {
            panel.logTouchEvent("onDown", e);
            panel.gestureType = audioManager(panel).getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!panel.isSeeking) {
                panel.seekPosition = panel.player != null ? panel.player.getCurrentPosition() : 0L;
                panel.seekStartTime = 0L;
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        PlayerControlPanel panel = panel();
        if (panel != null) {
            panel.logTouchEvent("onSingleTap", e);
            PlayerView playerView = panel.playerView;
            if (playerView.isControllerFullyVisible()) {
                playerView.hideController();
            } else {
                playerView.showController();
            }
        }
        return true;
    }

    /** seekStartTime adds up the taps' offsets, so three right taps seek 30 s. */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        PlayerControlPanel panel = panel();
        if (panel == null || panel.isLocked || panel.compactMode) {
            return true;
        }
        panel.playerView.showController();
        boolean rightSide = e.getX() > panel.playerView.getWidth() / 2f;
        panel.seekStartTime += rightSide ? 10000L : -10000L;
        long position = panel.player != null ? panel.player.getCurrentPosition() : 0L;
        panel.updatePosition(position + panel.seekStartTime, 500L);
        // swipeEnabled turns the double-tap overlay on.
        if (panel.swipeEnabled) {
            panel.handler.removeCallbacks(panel.runnable2);
            OverlayHolder left = panel.getPrimaryOverlay();
            OverlayHolder right = panel.getSecondaryOverlay();
            m3_2.w(rightSide ? left : right);
            (rightSide ? right : left).setVisibility(View.VISIBLE);
            panel.handler.postDelayed(panel.runnable2, 500L);
        }
        panel.logTouchEvent("onDoubleTap", e);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        PlayerControlPanel panel = panel();
        if (panel == null || e1 == null) {
            return false;
        }
        if (owner.eventType == 4) {
            owner.eventType = Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY()) ? 1 : 2;
        }
        if (owner.eventType == 1) {
            swipeHorizontal(panel, e1, e2, distanceX, distanceY);
        } else if (owner.eventType == 2) {
            swipeVertical(panel, e1, e2, distanceX, distanceY);
        }
        return true;
    }

    /** The drag's width in px times the panel's factor (timeoutMs) is the seek in ms. */
    private static void swipeHorizontal(PlayerControlPanel panel, MotionEvent start, MotionEvent end, float dx, float dy) {
        if (panel.isLocked || panel.compactMode) {
            return;
        }
        panel.playerView.showController();
        panel.logScrollEvent("onSwipeHorizontal", start, end, dx, dy);
        long delta = (long) ((end.getX() - start.getX()) * panel.timeoutMs);
        long position = panel.player != null ? panel.player.getCurrentPosition() : 0L;
        panel.updatePosition(position + delta, 1500L);
    }

    /**
     * The drag's height as a share of the view's, upward positive, moves the volume by that share
     * of its maximum; on the left half each move adds a fifteenth of its step to the brightness.
     */
    private static void swipeVertical(PlayerControlPanel panel, MotionEvent start, MotionEvent end, float dx, float dy) {
        if (panel.isLocked) {
            return;
        }
        PlayerView playerView = panel.playerView;
        playerView.showController();
        panel.handler.removeCallbacks(panel.runnable3);
        View volume = panel.getVolumePanel().container;
        View brightness = panel.getBrightnessPanel().container;
        if (end.getX() > playerView.getWidth() / 2f) {
            float percent = (end.getY() - start.getY()) / playerView.getHeight() * -100f;
            int change = (int) (panel.maxVolume / 100f * percent);
            // Flags 0: the system's volume panel stays hidden; the player's own panel shows it.
            audioManager(panel).setStreamVolume(AudioManager.STREAM_MUSIC, panel.gestureType + change, 0);
            show(volume);
            hide(brightness);
        } else {
            Slider slider = panel.getBrightnessPanel().slider;
            if (slider != null) {
                m3_2.L(slider, slider.getValue() + dy / 15f);
            }
            show(brightness);
            hide(volume);
        }
        panel.handler.postDelayed(panel.runnable3, 500L);
        panel.logScrollEvent("onSwipeVertical", start, end, dx, dy);
    }

    private static AudioManager audioManager(PlayerControlPanel panel) {
        return (AudioManager) panel.audioManager.getValue();
    }

    private static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private static void hide(View view) {
        if (view != null) {
            m3_2.w(view);
        }
    }
}
