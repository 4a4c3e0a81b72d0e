package app.events;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A double-tap seek overlay of the player (left or right half) as the control panel holds it: a
 * view the panel shows and hides. ProgressRingView is the one kind.
 */
public abstract class OverlayHolder extends View {

    protected OverlayHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
