package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * RequestManager.ClearTarget under the obfuscated name: a target on a view that only serves clear(target).
 */
public final class m_2 extends CustomViewTarget<View, Object> {
    public m_2(View view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Object resource, @Nullable Transition<? super Object> transition) {
    }
}
