/*
 * Image load listener that hides the view with id iconImage under its root view once a load
 * succeeds. A failed load only checks the target against null, so the iconImage view keeps
 * whatever visibility it already had.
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

public final class IconLoadFailedListener implements ImageLoadListener {
    public final View rootView;

    public IconLoadFailedListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onLoadSucceeded(Object resource, Object model, ImageTarget target, LoadSource dataSource, boolean isFirst) {
        AppUtils.checkNotNullParameter(model, "model");
        AppUtils.checkNotNullParameter(dataSource, "dataSource");
        ((DisabledAlphaImageView) this.rootView.findViewById(R.id.iconImage)).setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(ImageLoadException exception, ImageTarget target) {
        AppUtils.checkNotNullParameter(target, "target");
    }
}
