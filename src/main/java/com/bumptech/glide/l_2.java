package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * RequestBuilder&lt;Drawable&gt; under the obfuscated name (delegating to one): C is into(ImageView),
 * E listener, I apply, d diskCacheStrategy, e placeholder, j error, i override, H thumbnail(sizeMultiplier).
 */
public final class l_2 {
    private RequestBuilder<Drawable> builder;

    public l_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** into(ImageView). */
    public ViewTarget<ImageView, Drawable> C(ImageView view) {
        return builder.into(view);
    }

    /** listener: the app's listener sees each result; Glide still sets the resource or error drawable. */
    public l_2 E(final h6.e_2 listener) {
        builder = builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                listener.b(e, target);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                listener.a(resource, model, target, dataSource, isFirstResource);
                return false;
            }
        });
        return this;
    }

    /** apply(options). */
    public l_2 I(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** diskCacheStrategy. */
    public l_2 d(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    /** placeholder(int): shown while loading, and on failure when no error drawable is set. */
    public l_2 e(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    /** error(int): shown when the load fails. */
    public l_2 j(int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    /** override(width, height). */
    public l_2 i(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    /** thumbnail(sizeMultiplier): a smaller copy loaded first. */
    @SuppressWarnings("deprecation")
    public l_2 H(float sizeMultiplier) {
        builder = builder.thumbnail(sizeMultiplier);
        return this;
    }
}
