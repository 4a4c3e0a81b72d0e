/*
 * Passes every touch event to a GestureDetector fed by a GestureAdapter that is given this
 * listener. When a gesture ends with ACTION_UP or ACTION_CANCEL, it reports the last direction
 * held in eventType to the sink, then resets eventType to 4. The sink must be a
 * PlayerControlPanel, since onTouch casts it.
 */
package app.gesture;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import helpers.ConstraintChainHelper;

import app.ext.AppUtils;

import app.events.PlayerControlPanel;

import app.touch.GestureAdapter;

public abstract class ExtendedTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    /**
     * May be null; gesture ends are then not reported, but eventType is still reset.
     */
    public TouchEventSink listener;
    // Direction of the current gesture, 4 meaning NONE
    public int eventType;

    public ExtendedTouchListener(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        this.eventType = 4;
        this.gestureDetector = new GestureDetector(context, new GestureAdapter(this, 1));
        this.listener = null;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        AppUtils.checkParameterNotNull(v, "v");
        AppUtils.checkParameterNotNull(event, "event");
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; both close the current gesture.
        if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            TouchEventSink touchEvents = this.listener;
            if (touchEvents != null) {
                int lastTouchEvent = this.eventType;
                PlayerControlPanel playerControlPanel = (PlayerControlPanel) touchEvents;
                ConstraintChainHelper.checkEventLabel(lastTouchEvent, "lastEvent");
                if (!playerControlPanel.isLocked) {
                    // A gesture that ended with direction 1 commits seekPosition through
                    // updatePosition; a locked panel skips this and the log.
                    if (lastTouchEvent == 1) {
                        playerControlPanel.updatePosition(playerControlPanel.seekPosition, 0);
                    }
                    String string = lastTouchEvent == 0 ? "onCancel" : "onCancel: eventType: " + GestureAdapter.directionName(lastTouchEvent);
                    if (playerControlPanel.debugLogging) {
                        Log.d("ExtendedTouchEvents", string);
                    }
                }
            }
            // Runs even with no sink, so the next gesture starts from 4.
            this.eventType = 4;
        }
        // The detector still sees the up or cancel event, after eventType has been reset.
        return this.gestureDetector.onTouchEvent(event);
    }
}
