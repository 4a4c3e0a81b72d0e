package gesture;

import app.gesture.TouchEventSink;

/**
 * What the player's control panel is to the touch code: the sink that ExtendedTouchListener hands
 * the end of each gesture to.
 */
public interface ControlCallbacks extends TouchEventSink {
}
