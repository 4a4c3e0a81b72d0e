/*
 * Row holder for an album list, built from a d_2 binding whose root is a LinearLayout. It keeps
 * its AlbumListAdapter and the binding, and loads one placeholder drawable when it is created.
 */
package app.filebrowser;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.z1_2;

import com.google.android.material.imageview.ShapeableImageView;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.q0_2;

public final class ImageItemViewHolder extends z1_2 {
    public static final int TYPE_IMAGE = 0;
    public final AlbumListAdapter adapter;
    public final android.support.v4.media.d_2 binding;
    public final Drawable placeholder;

    public ImageItemViewHolder(AlbumListAdapter adapter, android.support.v4.media.d_2 d_22) {
        super((LinearLayout) d_22.a);
        this.adapter = adapter;
        this.binding = d_22;
        ShapeableImageView shapeableImageView = (ShapeableImageView) d_22.h;
        q0_2.i(shapeableImageView, "binding.thumbnailImage");
        q0_2.i((AppCompatCheckBox) d_22.g, "binding.selectedUnSelectCheck");
        // The drawable is resolved once per holder from the thumbnail's context rather than on
        // every bind, and getDrawable returns null if the resource cannot be found.
        this.placeholder = shapeableImageView.getContext().getDrawable(R.drawable.file_image_icon);
    }
}
