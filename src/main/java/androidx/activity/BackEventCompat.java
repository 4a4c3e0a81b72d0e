/*
 * Copies the touch position, progress and swipe edge of a platform BackEvent into final fields
 * when constructed, reading each value through the shared a_2 instance, so later code can use them
 * without keeping the BackEvent; toString prints all four values.
 */
package androidx.activity;

import android.window.BackEvent;

import app.ext.AppUtils;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        AppUtils.checkParameterNotNull(backEvent, "backEvent");
        float touchX = a_2.a.d(backEvent);
        float touchY = a_2.a.e(backEvent);
        float progress = a_2.a.b(backEvent);
        int swipeEdge = a_2.a.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
