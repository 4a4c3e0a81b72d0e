package imagesource;

import com.bumptech.glide.load.DataSource;

/** Glide's DataSource (where a loaded image came from) as the image viewer's page listener receives it. */
public final class LoadSource {
    public final DataSource dataSource;

    public LoadSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
