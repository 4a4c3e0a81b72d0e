package android.support.v4.media;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout albums_images_videos_grid_lay (one album of the albums grid) under the
 * name the build gave it: a is the LinearLayout root, g the check box, h the cover image; the
 * album adapter reads the views under their layout names. Inflated by
 * databinding.AlbumsImagesVideosGridLayBinding.
 */
public class d_2 {
    @NonNull public final LinearLayout a;
    @NonNull public final AppCompatCheckBox g;
    @NonNull public final ShapeableImageView h;

    @NonNull public final ShapeableImageView thumbnailImage;
    @NonNull public final TextView idTextFolderName;
    @NonNull public final TextView idTextFolderSize;

    protected d_2(@NonNull LinearLayout root, @NonNull AppCompatCheckBox check, @NonNull ShapeableImageView thumbnail,
                  @NonNull TextView folderName, @NonNull TextView folderSize) {
        this.a = root;
        this.g = check;
        this.h = thumbnail;
        this.thumbnailImage = thumbnail;
        this.idTextFolderName = folderName;
        this.idTextFolderSize = folderSize;
    }

    @NonNull
    public View getRoot() {
        return a;
    }
}
