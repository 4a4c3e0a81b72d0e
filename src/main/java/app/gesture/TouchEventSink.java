package app.gesture;

/**
 * The receiver an ExtendedTouchListener reports gesture ends to (its listener field); the player's
 * control panel is the one receiver.
 */
public interface TouchEventSink {
}
