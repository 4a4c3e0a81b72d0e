/*
 * Holds the path and paints for drawing a shadow; setBaseColor derives three colors from one base
 * color through ColorAlpha.withAlpha with 68, 20 and 0, and gives the color paint the first of
 * them.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.ColorInt;

import colors.ColorAlpha;

public final class ShadowPaints {

    @ColorInt
    public static final int[] SHADOW_COLORS = new int[3];

    @ColorInt
    public static final int[] SPOT_SHADOW_COLORS = new int[4];

    public static final float[] SHADOW_POSITIONS = new float[]{0f, .5f, 1f};
    /**
     * The repeated 0 places the first two colors at the same start stop.
     */
    public static final float[] SPOT_SHADOW_POSITIONS = new float[]{0f, 0f, .5f, 1f};


    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint blurPaint;
    public final Paint fillPaint;

    public ShadowPaints() {
        // Field initializers have already created colorPaint, so setBaseColor can run here before
        // blurPaint is assigned.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // Copy constructor, so fillPaint starts with blurPaint's dither flag and fill style.
        fillPaint = new Paint(blurPaint);
    }

    public int primaryAlpha;
    public int secondaryAlpha;
    public int tertiaryAlpha;

    public final void setBaseColor(@ColorInt int baseColor) {
        primaryAlpha = ColorAlpha.withAlpha(baseColor, 68);
        secondaryAlpha = ColorAlpha.withAlpha(baseColor, 20);
        tertiaryAlpha = ColorAlpha.withAlpha(baseColor, 0);
        colorPaint.setColor(primaryAlpha);
    }
}
