/*
 * Loads one image path into whichever of two views suits it. Image info is read first, then the
 * host decides through needsSubsampling. Ordinary images go to the plain ImageView through Glide.
 * Others go to the subsampling view, which honours EXIF orientation and starts transparent.
 */
package app.imageviewer

import androidx.core.view.isVisible
import app.logging.LoggerHolder
import app.util3.getUriFromPath
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun imageLoadCoroutine(
    host: ImageViewerAdapter,
    binding: ImageViewerBinding,
    path: String
) {
    // Image info is read on the IO dispatcher. Any failure other than cancellation shows the error and returns, so neither
    // view gets an image.
    val useSlow =  try {
        // The ImageInfo result, named useSlow here, decides which view is used.
        withContext(Dispatchers.IO, ReadImageInfoCoroutine(host, path, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ImageInfo)
    } catch (e : Exception){
        // Rethrowing keeps coroutine cancellation working instead of reporting it as a load error.
        if (e is CancellationException) throw e
        e.printStackTrace()
        host.showError(binding, e)
        return
    }

    LoggerHolder.log("needSubs=${host.needsSubsampling(useSlow)}")

    if (!host.needsSubsampling(useSlow)) {
        binding.image.isVisible = true

        // Any exception while starting the Glide request is discarded, leaving the image view
        // visible but empty.
        runCatching {
            Glide.with(binding.image.context)
                .load(path)
                .listener(ImageLoadListener(binding, host, useSlow))
                .into(binding.image)
        }
    } else {
        // Images that need subsampling go through the subsampling view
        val view = binding.subsamplingImage
        view.setDoubleTapZoomDuration(300)
        view.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        view.isVisible = true
        // The view is made visible yet fully transparent. Nothing in this function raises the
        // alpha again.
        view.setAlpha(0f)
        view.setOnImageEventListener(
            ImageEventListener(view, host, binding)
        )

        // The path is turned into a content URI before being handed to the subsampling view.
        view.setImageRestoringSavedState(ImageSource.uri(getUriFromPath(binding.image.context, path)))
    }
}
