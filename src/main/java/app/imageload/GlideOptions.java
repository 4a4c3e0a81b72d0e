package app.imageload;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide transition options the recent-files list loads its icons with. */
public final class GlideOptions {

    private GlideOptions() {
    }

    /** A cross-fade from the placeholder to the loaded image. */
    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
