/*
 * Receives load events from the subsampling image view for one bound page, holding that page's
 * view, adapter and binding from construction. Errors are logged with their stack trace and passed
 * to the adapter's showError, which also reports the failure through the adapter's onLoadError
 * callback. Readiness computes a double-tap zoom from the view and source sizes before swapping
 * the spinner for the image.
 */
package app.imageviewer;

import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.SaveStateSubsamplingScaleImageView;

import app.ext.AppUtils;

/**
 * Обработчик состояния [SaveStateSubsamplingScaleImageView] после подсовывания
 * ему файла.
 *
 * onReady выставляет через setDoubleTapZoomScale масштаб, при котором
 * изображение заполняет вид, скрывает progress и показывает largeImage.
 * При ошибке загрузки показывает текст ошибки.
 */
public final class ImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {

    public final SaveStateSubsamplingScaleImageView imageView;
    public final ImageViewerAdapter adapter;
    public final androidx.fragment.app.g_2 binding;

    public ImageEventListener(SaveStateSubsamplingScaleImageView imageView, ImageViewerAdapter adapter, androidx.fragment.app.g_2 binding) {
        super();
        this.imageView = imageView;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onImageLoadError(Exception e) {
        AppUtils.checkParameterNotNull(e, "e");
        e.printStackTrace();
        ImageViewerAdapter.showError(adapter, binding, e);
    }

    @Override
    public final void onReady() {
        androidx.fragment.app.g_2 binding = this.binding;
        SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView) binding.e;
        AppUtils.checkNotNullNamed(largeImage, "binding.largeImage");
        ImageViewerAdapter adapter = this.adapter;
        adapter.getClass();
        // Available space is the view size minus the padding on each side.
        int availWidth = (largeImage.getWidth() - largeImage.getPaddingLeft()) - largeImage.getPaddingRight();
        int availHeight = (largeImage.getHeight() - largeImage.getPaddingTop()) - largeImage.getPaddingBottom();
        int orientation = largeImage.getAppliedOrientation();
        // At 90 or 270 degrees the image is shown on its side, so source width and height swap
        // roles in the ratios below.
        boolean rotated = orientation == 90 || orientation == 270;
        float scaleW = (float) availWidth / (rotated ? largeImage.getSHeight() : largeImage.getSWidth());
        float scaleH = (float) availHeight / (rotated ? largeImage.getSWidth() : largeImage.getSHeight());
        // The larger ratio makes a double tap cover the whole view, overflowing the other axis: a
        // 1000x500 view over a 2000x2000 source gives 0.5 and 0.25, so the scale is 0.5 and the
        // image spans the full width.
        float fitScale = Math.max(scaleW, scaleH);
        imageView.setDoubleTapZoomScale(fitScale);
        ProgressBar progress = (ProgressBar) binding.f;
        AppUtils.checkNotNullNamed(progress, "binding.progress");
        AppUtils.launchViewJob(progress);
        SaveStateSubsamplingScaleImageView largeImageView = (SaveStateSubsamplingScaleImageView) binding.e;
        AppUtils.checkNotNullNamed(largeImageView, "binding.largeImage");
        AppUtils.startFadeIn(largeImageView, true);
    }
}
