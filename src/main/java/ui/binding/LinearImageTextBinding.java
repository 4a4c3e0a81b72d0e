/*
 * Holds a LinearLayout root with one ImageView and one TextView, all given by the caller; this
 * class has no lookup or inflate of its own.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearImageTextBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView labelText;

    public LinearImageTextBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView iconView,
            @NonNull TextView labelText) {
        this.root = root;
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
