package colors;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

/**
 * androidx.core's ColorUtils.setAlphaComponent under the name the shadow paints use: the colour with
 * its alpha replaced.
 */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** ColorUtils.setAlphaComponent: [color] with alpha [alpha] (0-255). */
    @ColorInt
    public static int withAlpha(@ColorInt int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
