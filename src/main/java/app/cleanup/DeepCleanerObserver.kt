package app.cleanup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DeepCleanerPhotosActivity
import app.files2.FileIconMapper
import app.files2.FileItem
import cleaner.FileSizeFormatter as AppUtils
import app.util2.sanitizeMimeType

/**
 * Observes LiveData-style values for the photo deep-cleaner screen, and kind decides how each
 * value is read. For kind 0 the value is a list of FileItem. It toggles the images block and fills
 * preview image slots from item paths and MIME-type icons. It also shows the summed size, using
 * either the old layout (four slots) or the config layout (six slots, in two rows) depending on
 * oldDesignEnabled. For any other kind the value is a Long count: the "no items" view is shown
 * when it is 0 or less, and the activity finishes.
 */
class DeepCleanerObserver(
    val activity: DeepCleanerPhotosActivity,
    val kind: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                // Kind 0 expects a list of FileItem. A value of another type fails this cast.
                val data = value as ArrayList<FileItem>
                val b = activity
                if (b.oldDesignEnabled) {
                    val includeImages = b.findCachedViewById(R.id.idIncludeImagesDCP)
                    includeImages.visibility = if (data.size > 0) View.VISIBLE else View.GONE
                    if (data.isNotEmpty()) {
                        // Only the first four images have a slot in the preview row
                        for (data in data.take(4).withIndex()) {
                            val position = data.index
                            val data = data.value
                            // The slot is the child of the container at the same index, and it
                            // must be an ImageView for the cast below.
                            val item = (b.findCachedViewById(R.id.idConstraintDuplicateImagesItems) as ConstraintLayout)
                                .getChildAt(position)
                            // The chain is given the item path, the icon path for its sanitized
                            // MIME type, and the slot view.
                            com.bumptech.glide.b_2.b(b).e(b).m(data.path)
                                .e(FileIconMapper.iconFor(data.mimeType.sanitizeMimeType()).iconPath)
                                .C(item as ImageView)
                            item.clipToOutline = true
                        }
                    }
                    val tvImages = b.findCachedViewById(R.id.idTextViewDCSize) as TextView?
                    if (tvImages != null) {
                        // The label shows the total size of all items, not only the previewed
                        // ones.
                        tvImages.text = AppUtils.formatSize(data.sumOf { it.size })
                    }
                } else {
                    val imagesConfigLyt = b.findCachedViewById(R.id.idIncludeImagesDCPConfig)
                    imagesConfigLyt.visibility = if (data.size > 0) View.VISIBLE else View.GONE
                    if (data.isNotEmpty()) {
                        val items1 = b.findCachedViewById(R.id.idConstraintDuplicateImagesItemsConfig1) as ConstraintLayout
                        // The second row appears only for more than 3 items; for example, 5 items
                        // shows it and 3 hides it.
                        items1.visibility = if (data.size > 3) View.VISIBLE else View.GONE
                        // The ids skip Img3, so index 3 maps to idDeepCleanerImg4 and index 5 maps
                        // to idDeepCleanerImg6.
                        val images: List<ImageView?> = listOf(
                            b.findCachedViewById(R.id.idDeepCleanerImg0) as ImageView?,
                            b.findCachedViewById(R.id.idDeepCleanerImg1) as ImageView?,
                            b.findCachedViewById(R.id.idDeepCleanerImg2) as ImageView?,
                            b.findCachedViewById(R.id.idDeepCleanerImg4) as ImageView?,
                            b.findCachedViewById(R.id.idDeepCleanerImg5) as ImageView?,
                            b.findCachedViewById(R.id.idDeepCleanerImg6) as ImageView?
                        )
                        for (data in data.take(6).withIndex()) {
                            val position = data.index
                            val data = data.value
                            val images = images[position]
                            // Items with an empty path, or with no view for their slot, are
                            // skipped, and their slot is left unchanged.
                            if (data.path.isNotEmpty() && images != null) {
                                com.bumptech.glide.b_2.b(b).e(b).m(data.path)
                                    .e(FileIconMapper.iconFor(data.mimeType.sanitizeMimeType()).iconPath)
                                    .C(images as ImageView)
                                images.visibility = View.VISIBLE
                                images.setClipToOutline(true)
                            }
                        }
                    }
                    val tvImages = b.findCachedViewById(R.id.idTextViewDCSizeConfig) as TextView?
                    if (tvImages != null) {
                        tvImages.text = AppUtils.formatSize(data.sumOf { it.size })
                    }
                }
            }
            else -> {
                // Any kind other than 0 expects a Long count.
                val data = value as Long
                val b = activity
                val nimagesFound = b.findCachedViewById(R.id.noItemFoundDeepCleanerPhotos) as ConstraintLayout
                // A count of 0 or less shows the "no items" view and closes the screen, while any
                // positive count hides that view.
                nimagesFound.visibility = if (data > 0L) View.GONE else View.VISIBLE
                if (data <= 0L) {
                    b.finish()
                }
            }
        }
    }
}
