package imaging;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options of the file list's thumbnails. */
public final class GlideOptions {
    private GlideOptions() {
    }

    /** Thumbnails fill their square (cropped to the centre). */
    public static RequestOptions defaultOptions() {
        return new RequestOptions().centerCrop();
    }
}
