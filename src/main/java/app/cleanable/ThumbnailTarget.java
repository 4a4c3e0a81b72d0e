/*
 * Coil image target that sends each load event to a different view. Start puts the first item's
 * MIME-type icon into the first view, error puts the second item's icon into the second view, and
 * success puts the loaded drawable into the third view. The drawables Coil passes to onStart and
 * onError are not used.
 */
package app.cleanable;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

import app.files2.FileIconMapper;
import app.files2.FileItem;
import app.util2.AppUtilsKt;
import coil.target.Target;

public final class ThumbnailTarget implements Target {

    public final ImageView thirdView;
    public final ImageView secondView;
    public final ImageView firstView;
    public final FileItem secondItem;
    public final FileItem firstItem;

    /**
     * Views are stored under their ImageView type, and the items are kept only for their MIME
     * types.
     */
    public ThumbnailTarget(final ShapeableImageView firstView, final FileItem firstItem, final ShapeableImageView secondView, final FileItem secondItem, final ShapeableImageView thirdView) {
        this.firstView = (ImageView)firstView;
        this.firstItem = firstItem;
        this.secondView = (ImageView)secondView;
        this.secondItem = secondItem;
        this.thirdView = (ImageView)thirdView;
    }

    @Override
    public final void onSuccess(final Drawable drawable) {
        this.thirdView.setImageDrawable(drawable);
    }

    @Override
    public final void onError(final Drawable drawable) {
        // The icon resource comes from FileIconMapper, keyed by the sanitized MIME type of the
        // second item.
        final int iconRes = FileIconMapper.iconFor(AppUtilsKt.sanitizeMimeType(this.secondItem.mimeType)).resId;
        this.secondView.setImageResource(iconRes);
    }

    @Override
    public final void onStart(final Drawable drawable) {
        // This is the same lookup as onError, but for the first item and view.
        final int iconRes = FileIconMapper.iconFor(AppUtilsKt.sanitizeMimeType(this.firstItem.mimeType)).resId;
        this.firstView.setImageResource(iconRes);
    }
}
