package imageoptions;

import com.bumptech.glide.request.RequestOptions;

import imaging.GlideOptions;

/** The Glide request options of the cleaner lists' icons, under the name package imageoptions uses: the file list's thumbnail options. */
public final class ImageRequestOptions {
    private ImageRequestOptions() {
    }

    public static RequestOptions defaultOptions() {
        return GlideOptions.defaultOptions();
    }
}
