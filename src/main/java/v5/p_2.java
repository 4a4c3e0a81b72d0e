package v5;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * DiskCacheStrategy under the obfuscated name; a is the strategy the thumbnails use, ALL (source data and
 * decoded resources both cached).
 */
public final class p_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private p_2() {
    }
}
