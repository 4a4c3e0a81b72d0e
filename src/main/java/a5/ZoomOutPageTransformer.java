package a5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer for the image viewer pager: pages leaving the centre shrink to 85 % and fade
 * out to half opacity, and are pulled towards the centre so the gap between them stays small.
 */
public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    /** Shared instance; the transformer keeps no state. */
    public static final ZoomOutPageTransformer instance = new ZoomOutPageTransformer();

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position < -1f || position > 1f) {
            // Off screen to either side.
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1f - Math.abs(position));
        float verticalMargin = pageHeight * (1f - scale) / 2f;
        float horizontalMargin = pageWidth * (1f - scale) / 2f;
        if (position < 0f) {
            page.setTranslationX(horizontalMargin - verticalMargin / 2f);
        } else {
            page.setTranslationX(-horizontalMargin + verticalMargin / 2f);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA));
    }
}
