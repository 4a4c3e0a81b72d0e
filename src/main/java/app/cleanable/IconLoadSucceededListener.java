/*
 * Image load listener that sets the visibility of the iconImage view found under its root. The
 * view is hidden when a load succeeds and shown again when it fails. On the failure path the
 * lookup sits inside a catch, so a missing view or a failed cast is handed to createFailure
 * instead of escaping the callback.
 */
package app.cleanable;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

import app.ext.AppUtils;

import imageerror.ImageLoadException;
import imageload.ImageLoadListener;
import imagesource.LoadSource;
import imagetarget.ImageTarget;

public final class IconLoadSucceededListener implements ImageLoadListener {
    public final View rootView;

    public IconLoadSucceededListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onLoadSucceeded(Object resource, Object model, ImageTarget target, LoadSource dataSource, boolean isFirst) {
        // The model and the data source are checked against null; the loaded resource itself is
        // not checked.
        AppUtils.checkNotNullParameter(model, "model");
        AppUtils.checkNotNullParameter(dataSource, "dataSource");
        ((DisabledAlphaImageView) this.rootView.findViewById(R.id.iconImage)).setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(ImageLoadException exception, ImageTarget target) {
        AppUtils.checkNotNullParameter(target, "target");
        // Unlike the success path, this lookup is guarded: a null result or a failed cast is
        // caught here.
        try {
            ((DisabledAlphaImageView) this.rootView.findViewById(R.id.iconImage)).setVisibility(View.VISIBLE);
        } catch (Throwable th) {
            AppUtils.createFailure(th);
        }
    }
}
