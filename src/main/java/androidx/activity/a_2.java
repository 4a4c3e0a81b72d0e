/*
 * Wraps the BackEvent constructor and its four getters as methods of the single shared instance a,
 * so code such as BackEventCompat can build an event or read its touch position, progress and
 * swipe edge through one object.
 */
package androidx.activity;

import android.window.BackEvent;

import app.ext.AppUtils;

// Reads the values of a platform BackEvent.
public final class a_2 {
    public static final a_2 a = new a_2();

    /**
     * Arguments follow the BackEvent constructor's order: touch x, touch y, progress, then swipe
     * edge.
     */
    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float d(BackEvent backEvent) {
        AppUtils.checkParameterNotNull(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        AppUtils.checkParameterNotNull(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    public final float b(BackEvent backEvent) {
        AppUtils.checkParameterNotNull(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        AppUtils.checkParameterNotNull(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }
}
