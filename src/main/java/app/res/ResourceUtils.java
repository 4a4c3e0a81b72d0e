package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat's drawable lookup under the name the task list's leave dialog uses. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The drawable [id] themed for [context] (ContextCompat.getDrawable). */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
