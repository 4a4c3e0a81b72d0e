/*
 * Grid cell holder built on a BottomNavBinding. It keeps its MediaGridAdapter and stores the
 * thumbnail image and the selection checkbox from the binding, so binding code does not have to
 * look them up again.
 */
package app.filebrowser;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.z1_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BottomNavBinding;

import app.ext.q0_2;

public final class MediaItemViewHolder extends z1_2 {
    public static final int TYPE_VIDEO = 0;
    /** The value the grid's long-click listener reads from this class before it toggles a cell; 0. */
    public static final int DEFAULT_VALUE = 0;
    public final MediaGridAdapter adapter;
    public final BottomNavBinding binding;
    public final ShapeableImageView thumbnail;
    public final AppCompatCheckBox checkBox;

    public MediaItemViewHolder(MediaGridAdapter mediaGridAdapter, BottomNavBinding bottomNavBinding) {
        // Unlike the other holders, which cast a root field, this one takes its root view from
        // getRoot.
        super(bottomNavBinding.getRoot());
        this.adapter = mediaGridAdapter;
        this.binding = bottomNavBinding;
        ShapeableImageView shapeableImageView = (ShapeableImageView) bottomNavBinding.thumbnailImage;
        q0_2.i(shapeableImageView, "binding.thumbnailImage");
        this.thumbnail = shapeableImageView;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) bottomNavBinding.selectedUnSelectCheck;
        q0_2.i(appCompatCheckBox, "binding.selectedUnSelectCheck");
        this.checkBox = appCompatCheckBox;
    }
}
