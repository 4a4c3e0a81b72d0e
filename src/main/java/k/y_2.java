package k;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * androidx.appcompat.view.menu.MenuPopupHelper under its obfuscated name: b = isShowing, f = the
 * anchor view, d = show the popup at the anchor.
 */
public final class y_2 {
    private final MenuPopupHelper helper;
    public final View f;

    public y_2(MenuPopupHelper helper, View anchor) {
        this.helper = helper;
        this.f = anchor;
    }

    public boolean b() {
        return helper.isShowing();
    }

    /** Shows the popup; with useOffsets it is moved by (x, y) from the anchor. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            helper.show(x, y);
        } else {
            helper.show();
        }
    }
}
