package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx's ContextCompat.getColor under the name the recent-files list uses. */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
