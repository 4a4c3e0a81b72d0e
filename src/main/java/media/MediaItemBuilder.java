package media;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/**
 * Builds a media3 MediaItem from the file uri the player page sets.
 */
public final class MediaItemBuilder {

    public Uri uri;

    public MediaItem build() {
        return new MediaItem.Builder().setUri(uri).build();
    }
}
