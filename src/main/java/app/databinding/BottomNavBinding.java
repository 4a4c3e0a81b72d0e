package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.imageview.ShapeableImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

/**
 * View binding of layout images_videos_grid_lay, one cell of the media grid: the thumbnail, the
 * video badge over it, the icon frame and the selection check box. The grid adapter looks the
 * views up itself and hands them over.
 */
public final class BottomNavBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final FrameLayout iconLayout;
    @NonNull public final DisabledAlphaImageView idImageViewVideoIcon1;
    @NonNull public final AppCompatCheckBox selectedUnSelectCheck;
    @NonNull public final ShapeableImageView thumbnailImage;

    public BottomNavBinding(@NonNull LinearLayout root, @NonNull FrameLayout iconLayout,
            @NonNull DisabledAlphaImageView idImageViewVideoIcon1,
            @NonNull AppCompatCheckBox selectedUnSelectCheck, @NonNull ShapeableImageView thumbnailImage) {
        this.root = root;
        this.iconLayout = iconLayout;
        this.idImageViewVideoIcon1 = idImageViewVideoIcon1;
        this.selectedUnSelectCheck = selectedUnSelectCheck;
        this.thumbnailImage = thumbnailImage;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
