/*
 * Receives image load outcomes through callbacks that take Glide's Target, DataSource and
 * GlideException, and does nothing beyond checking its arguments. Success goes to handleResource,
 * which checks the model and data source and returns false. Failure checks only the target. kind
 * picks a switch branch, but every branch runs the same checks, so kind changes nothing.
 */
package app.cleaner.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import app.ext.AppUtils;

public final class ImageLoadListener implements h6.e_2 {
    public final int kind;

    @Override
    public final void a(Object resource, Object model, Target<?> target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0:
                handleResource((Drawable) resource, model, dataSource);
                return;
            case 1:
                handleResource((Drawable) resource, model, dataSource);
                return;
            default:
                handleResource((Drawable) resource, model, dataSource);
                return;
        }
    }

    @Override
    public final void b(GlideException exception, Target<?> target) {
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(target, "target");
                return;
            case 1:
                AppUtils.checkParameterNotNull(target, "target");
                return;
            default:
                AppUtils.checkParameterNotNull(target, "target");
                return;
        }
    }

    /**
     * The drawable is never read, and the result is false for every kind; a() ignores this return
     * value.
     */
    public final boolean handleResource(Drawable drawable, Object model, DataSource dataSource) {
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(model, "model");
                AppUtils.checkParameterNotNull(dataSource, "dataSource");
                return false;
            case 1:
                AppUtils.checkParameterNotNull(model, "model");
                AppUtils.checkParameterNotNull(dataSource, "dataSource");
                return false;
            default:
                AppUtils.checkParameterNotNull(model, "model");
                AppUtils.checkParameterNotNull(dataSource, "dataSource");
                return false;
        }
    }

    /**
     * mode is stored as kind without any range check.
     */
    public ImageLoadListener(final int mode) {
        super();
        this.kind = mode;
    }

}
