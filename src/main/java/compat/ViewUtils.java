package compat;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** View helpers of the sort sheet: sets an icon's tint list through ImageViewCompat. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Tints [imageView] with [tint] (ImageViewCompat.setImageTintList). */
    public static void setImageTint(ImageView imageView, ColorStateList tint) {
        ImageViewCompat.setImageTintList(imageView, tint);
    }
}
