package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import k.y_2;

/**
 * androidx.appcompat.widget.PopupMenu under its obfuscated name; d is its menu popup helper
 * (MenuLongClickListener shows the menu through it).
 */
public class n2_2 extends PopupMenu {
    public final y_2 d;

    public n2_2(Context context, View anchor) {
        super(context, anchor);
        this.d = new y_2(mPopup, anchor);
    }
}
