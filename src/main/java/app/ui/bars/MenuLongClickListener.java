/*
 * On a long click, reads the popup from menu.d. When popup.b() is false, popup.f must be non-null
 * before popup.d(0, 0, false, false) is called; if popup.f is null, an IllegalStateException is
 * thrown.
 */
package app.ui.bars;

import android.view.View;

import androidx.appcompat.widget.n2_2;

import k.y_2;

import app.ext.AppUtils;

// Shows the popup menu on long click
public final class MenuLongClickListener implements View.OnLongClickListener {

    // Menu to show as popup
    public final n2_2 menu;

    public MenuLongClickListener(n2_2 menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onLongClick(View view) {

        // Show popup menu
        n2_2 arg = this.menu;
        AppUtils.checkParameterNotNull(arg, "$menu");
        y_2 popup = arg.d;
        boolean shown;
        // When popup.b() is true, nothing is called and the long click still counts as handled.
        if (!popup.b()) {
            View anchor = popup.f;
            if (anchor != null) {
                popup.d(0, 0, false, false);
                shown = true;
            } else {
                shown = false;
            }
        } else {
            shown = true;
        }

        if (!shown) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        return true;
    }
}
