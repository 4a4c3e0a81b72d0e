package imageloader;

import android.content.Context;

import coil.ImageLoader;

/** Coil's ImageLoader.Builder as the duplicate thumbnail holder uses it: a components field, then build. */
public final class ImageLoaderBuilder {
    private final ImageLoader.Builder builder;
    /** The loader's components; Coil's defaults when left null. */
    public LoaderComponents components;

    public ImageLoaderBuilder(Context context) {
        this.builder = new ImageLoader.Builder(context);
    }

    public ImageLoader build() {
        if (components != null) {
            builder.components(components.registry);
        }
        return builder.build();
    }
}
