package imagerequest;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imageerror.LoadFailure;
import imagesource.LoadSource;
import imagetarget.LoadTarget;

/**
 * Glide's RequestListener for a drawable load under the name the image viewer's page listener
 * implements: Glide's onResourceReady/onLoadFailed reach it as onLoaded/onFailed, with Glide's
 * target, data source and exception wrapped in the page listener's types. Both return false, so
 * Glide still puts the image (or the error drawable) on the target.
 */
public interface LoadCallback extends RequestListener<Drawable> {

    void onLoaded(Object resource, Object model, LoadTarget target, LoadSource source, boolean isFirstResource);

    void onFailed(LoadFailure failure, LoadTarget target);

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(resource, model, new LoadTarget(target), new LoadSource(dataSource), isFirstResource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onFailed(e != null ? new LoadFailure(e) : null, new LoadTarget(target));
        return false;
    }
}
