/*
 * Shows or hides the fallback icon of a file row's binding as a thumbnail request ends. On success
 * a hides the icon; on failure b shows it, catching any throw from that call.
 */
package app.cleaner.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import databinding.ItemFileBinding;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

public final class ThumbnailLoadListener implements h6.e_2 {

    // We store our ViewBinding to access the views we need to hide/show
    public final ItemFileBinding binding;

    public ThumbnailLoadListener(ItemFileBinding binding) {
        this.binding = binding;
    }

    /**
     * A loaded image makes the fallback icon GONE so it does not cover the thumbnail.
     */
    @Override
    public void a(Object resource, Object model, Target<?> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        ((DisabledAlphaImageView) this.binding.fallbackIcon).setVisibility(View.GONE);
    }


    /**
     * On a failed load the fallback icon turns visible, and a throw from that call is caught.
     */
    @Override
    public void b(GlideException exception, Target<?> target) {

        ItemFileBinding binding = this.binding;
        try {
            ((DisabledAlphaImageView) binding.fallbackIcon).setVisibility(View.VISIBLE);
        } catch (Throwable th) {
            na.q0_2.q(th);
        }
    }
}
