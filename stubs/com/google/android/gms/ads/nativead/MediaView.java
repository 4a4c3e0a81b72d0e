package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for Google Mobile Ads' MediaView (play-services-ads, not served by any registry): the
 * frame of a native ad's main image or video. With the stand-in it stays empty; an image placed in
 * it takes the scale type set by setImageScaleType.
 */
public class MediaView extends FrameLayout {

    private ImageView.ScaleType imageScaleType;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
        for (int i = 0; i < getChildCount(); i++) {
            applyScaleType(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyScaleType(child);
    }

    private void applyScaleType(View child) {
        if (imageScaleType != null && child instanceof ImageView) {
            ((ImageView) child).setScaleType(imageScaleType);
        }
    }
}
