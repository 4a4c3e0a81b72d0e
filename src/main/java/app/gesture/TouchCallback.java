/*
 * Notifications from a touch-driven view about reset, dismiss readiness, dragging and enablement.
 */
package app.gesture;

public interface TouchCallback {
    void onReset();

    void onDimissReady();

    void onDraggingChanged(boolean dragging);

    void onEnabledChanged(boolean enabled);
}
