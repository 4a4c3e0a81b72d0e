package tinting;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import com.google.android.gms.internal.measurement.IconColorHelper;

/** The tint-then-find step of the sort sheet: gives one icon the unselected tint and finds the next icon. */
public final class IconTint {
    private IconTint() {
    }

    /**
     * Checks that [view] (named [expression]) exists, tints [tinted] with the unselected colour of
     * [context], and returns the view [nextId] of [root].
     */
    public static View tintAndFind(View view, String expression, Context context, ImageView tinted, View root, int nextId) {
        if (view == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        ImageViewCompat.setImageTintList(tinted, ColorStateList.valueOf(IconColorHelper.getUnselectedColor(context)));
        return root.findViewById(nextId);
    }
}
