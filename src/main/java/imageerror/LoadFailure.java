package imageerror;

import com.bumptech.glide.load.engine.GlideException;

/** Glide's GlideException as the image viewer's page listener receives it: getCause is the exception's own. */
public final class LoadFailure {
    public final GlideException exception;

    public LoadFailure(GlideException exception) {
        this.exception = exception;
    }

    public Throwable getCause() {
        return exception.getCause();
    }
}
