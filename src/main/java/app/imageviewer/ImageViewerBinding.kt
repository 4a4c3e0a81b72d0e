package app.imageviewer

import androidx.fragment.app.g_2
import com.github.chrisbanes.photoview.PhotoView
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.SaveStateSubsamplingScaleImageView

/**
 * One image viewer page's binding (image_viewer_item): the merged binding class g_2 built with kind
 * 21, under the name the page's load coroutine uses.
 */
typealias ImageViewerBinding = g_2

/** The page's PhotoView, for ordinary images. */
val ImageViewerBinding.image: PhotoView
    get() = d as PhotoView

/** The page's subsampling view, for images too large or too long for one bitmap. */
val ImageViewerBinding.subsamplingImage: SaveStateSubsamplingScaleImageView
    get() = e as SaveStateSubsamplingScaleImageView

/** Shows [error] on [binding]'s page instead of the image (ImageViewerAdapter.showError for this adapter). */
fun ImageViewerAdapter.showError(binding: ImageViewerBinding, error: Throwable?) =
    ImageViewerAdapter.showError(this, binding, error)

/** Whether [info]'s image goes through the subsampling view (ImageViewerAdapter.needsSubsampling). */
fun ImageViewerAdapter.needsSubsampling(info: ImageInfo): Boolean = ImageViewerAdapter.needsSubsampling(info)
