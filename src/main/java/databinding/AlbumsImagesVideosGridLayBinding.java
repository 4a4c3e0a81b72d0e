/*
 * Inflates and binds one album cell of the albums grid, checking that all four child views exist
 * before handing them to the superclass constructor. inflate always inflates detached and adds the
 * view itself only when asked to and a parent is given. bind then walks the ids in a fixed order
 * and reports the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.imageview.ShapeableImageView;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of layout albums_images_videos_grid_lay, one album of the albums grid; its views
 * are those of {@link android.support.v4.media.d_2}, the name the album holder takes it by.
 */
public final class AlbumsImagesVideosGridLayBinding extends android.support.v4.media.d_2 {

    private AlbumsImagesVideosGridLayBinding(@NonNull LinearLayout root, @NonNull AppCompatCheckBox check,
                                             @NonNull ShapeableImageView thumbnail, @NonNull TextView folderName,
                                             @NonNull TextView folderSize) {
        super(root, check, thumbnail, folderName, folderSize);
    }

    @NonNull
    public static AlbumsImagesVideosGridLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attachToParent false keeps the cell as the returned view; inflating
        // attached would return the parent instead.
        View root = inflater.inflate(R.layout.albums_images_videos_grid_lay, parent, false);
        // A true flag with a null parent is ignored rather than failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the layout's views; a missing one throws a NullPointerException naming its id. */
    @NonNull
    public static AlbumsImagesVideosGridLayBinding bind(@NonNull View root) {
        // missingId is advanced before each lookup, so when the chain stops it holds the id that
        // was not found; for example, a layout without idTextFolderName fails with that name.
        int missingId = R.id.selectedUnSelectCheck;
        AppCompatCheckBox check = root.findViewById(R.id.selectedUnSelectCheck);
        if (check != null) {
            missingId = R.id.thumbnailImage;
            ShapeableImageView thumbnail = root.findViewById(R.id.thumbnailImage);
            if (thumbnail != null) {
                missingId = R.id.idTextFolderName;
                TextView folderName = root.findViewById(R.id.idTextFolderName);
                if (folderName != null) {
                    missingId = R.id.idTextFolderSize;
                    TextView folderSize = root.findViewById(R.id.idTextFolderSize);
                    if (folderSize != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // throws a ClassCastException here.
                        return new AlbumsImagesVideosGridLayBinding((LinearLayout) root, check, thumbnail, folderName, folderSize);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
