package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imageerror.ImageLoadException;
import imagesource.LoadSource;
import imagetarget.ImageTarget;

/**
 * Glide's RequestListener for a drawable load under the name the cleaner lists' icon listeners
 * implement: Glide's onResourceReady/onLoadFailed reach them as onLoadSucceeded/onLoadFailed, with
 * Glide's target, data source and exception wrapped. Both return false, so Glide still puts the
 * image (or the error drawable) on the target.
 */
public interface ImageLoadListener extends RequestListener<Drawable> {

    void onLoadSucceeded(Object resource, Object model, ImageTarget target, LoadSource dataSource, boolean isFirst);

    void onLoadFailed(ImageLoadException exception, ImageTarget target);

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        onLoadSucceeded(resource, model, new ImageTarget(target), new LoadSource(dataSource), isFirstResource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onLoadFailed(e != null ? new ImageLoadException(e) : null, new ImageTarget(target));
        return false;
    }
}
