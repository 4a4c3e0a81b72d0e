package imageerror;

import com.bumptech.glide.load.engine.GlideException;

/** Glide's GlideException as the cleaner lists' icon listeners receive it. */
public final class ImageLoadException {
    public final GlideException exception;

    public ImageLoadException(GlideException exception) {
        this.exception = exception;
    }
}
