/*
 * Keeps one page's binding, whose root FrameLayout becomes the item view that the RecyclerView
 * recycles.
 */
package app.imageviewer;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends androidx.recyclerview.widget.z1_2 {

    public final androidx.fragment.app.g_2 binding;

    public ImageViewHolder(androidx.fragment.app.g_2 binding) {
        super((FrameLayout) binding.b);
        this.binding = binding;
    }
}
