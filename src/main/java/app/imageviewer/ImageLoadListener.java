/*
 * Reports the image loading library's outcome for one page. Success and failure both hide the
 * progress bar and write a log entry through the shared logger, and failure also shows the
 * failure's cause through the adapter's showError. The binding, adapter and ImageInfo are fixed
 * per page at construction, and the info is passed to needsSubsampling while logging.
 */
package app.imageviewer;

import android.widget.ProgressBar;

import app.ext.AppUtils;

import app.lang.Outcome;
import app.lang.UnitValue;

import app.logging.Logger;
import app.logging.LoggerHolder;

import imageerror.LoadFailure;
import imagerequest.LoadCallback;
import imagesource.LoadSource;
import imagetarget.LoadTarget;

/**
 * Слушает успех/ошибку загрузки изображения.
 *
 * На успех: скрывает `progress`.
 *
 * На ошибку: скрывает progress и показывает ошибку с причиной исключения.
 */
public final class ImageLoadListener implements LoadCallback {

    public final androidx.fragment.app.g_2 binding;
    public final ImageViewerAdapter adapter;
    public final ImageInfo info;

    public ImageLoadListener(androidx.fragment.app.g_2 binding, ImageViewerAdapter adapter, ImageInfo info) {
        this.binding = binding;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onLoaded(Object obj, Object obj2, LoadTarget target, LoadSource source, boolean b) {
        // Only the model and data source must be non-null; the loaded resource, target and final
        // flag are not read.
        AppUtils.checkParameterNotNull(obj2, "model");
        AppUtils.checkParameterNotNull(source, "dataSource");
        ProgressBar progress = (ProgressBar) binding.f;
        AppUtils.checkNotNullNamed(progress, "binding.progress");
        AppUtils.launchViewJob(progress);
        Logger logger = LoggerHolder.instance;
        adapter.getClass();
        ImageViewerAdapter.needsSubsampling(this.info);
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
    }

    @Override
    public final void onFailed(LoadFailure failure, LoadTarget target) {
        AppUtils.checkParameterNotNull(target, "target");
        androidx.fragment.app.g_2 binding = this.binding;
        ProgressBar progress = (ProgressBar) binding.f;
        AppUtils.checkNotNullNamed(progress, "binding.progress");
        AppUtils.launchViewJob(progress);
        ImageViewerAdapter adapter = this.adapter;
        ImageInfo info = this.info;
        Object result;
        // The failure path runs inside try, so an exception while showing the error becomes a
        // failure value instead of escaping the callback.
        try {
            Logger logger = LoggerHolder.instance;
            adapter.getClass();
            ImageViewerAdapter.needsSubsampling(info);
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            // A null failure passes a null cause, which showError replaces with its fixed message.
            ImageViewerAdapter.showError(adapter, binding, failure != null ? failure.getCause() : null);
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = AppUtils.wrapInFailure(th);
        }
        Outcome.exceptionOf(result);
    }
}
