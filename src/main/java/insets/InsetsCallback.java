package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener of the player's bars. Kind 1 (the top bar) keeps its content clear of the
 * status bar and the display cutout: the top, left and right padding follow those insets. The
 * padding goes to target, or to the view the listener is set on when target is null.
 */
public final class InsetsCallback implements OnApplyWindowInsetsListener {

    public final int kind;
    public final View target;

    public InsetsCallback(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        View view = target != null ? target : v;
        if (kind == 1) {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
        }
        return windowInsets;
    }
}
