/*
 * Renders the image part of the deep-cleaner screen from a result holding an image list and a
 * screenshot list, either of which may be null. On each change it empties the caller-supplied
 * items list and refills it with images followed by screenshots. The merged list then drives the
 * section's visibility, the old layout's four previews and the total size label. In the new
 * layout, images and screenshots each get their own count label, preview cards and empty-state
 * handling. activity.useOldDesign decides which header constraint layout is shown and which is
 * hidden.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.ext.AppUtils
import app.files2.FileItem
import app.util2.listOfArgs
import app.util2.sanitizeMimeType
import cleaner.FileSizeFormatter
import collections.CollectionUtils
import com.bumptech.glide.b_2
import com.mbridge.msdk.playercommon.a_2
import core.ClassPathEntry
import logging.Logger2
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity

/**
 * items is owned by the caller and is cleared and refilled on every change, so after onChanged
 * returns it holds exactly the latest images and screenshots.
 */
class ImageResultObserver(val items: ArrayList<FileItem>, val activity: DeepCleanerActivity) :
    Observer<Any> {

    override fun onChanged(o: Any) {
        // o must be a ClassPathEntry, or this cast throws ClassCastException before items is
        // touched.
        val classPathEntry = o as ClassPathEntry
        val defaultCode = DeepCleanerActivity.defaultCode
        val items = items
        val activity = activity
        val images = classPathEntry.images as ArrayList<FileItem>?
        images?.size
        val screenshots = classPathEntry.screenshots as ArrayList<FileItem>?
        screenshots?.size
        Logger2.log()
        items.clear()
        if (activity.useOldDesign) {
            items.clear()
            // Images go in before screenshots; with 3 images and 2 screenshots, items holds 5
            // entries and indices 0..2 are the images.
            images?.let { items.addAll(it) }

            screenshots?.let { items.addAll(it) }
            (activity.findCachedViewById(R.id.idIncludeImagesDC) as View)
                .setVisibility(if ((items.size > 0)) View.VISIBLE else View.GONE)

            //content design 2
            try {
                // The header lookups and casts sit inside the try, so a missing or mistyped header
                // view is passed to AppUtils.wrapInFailure instead of ending the update.
                val constraintWCHeaderImagesConfig1 =
                    activity.findCachedViewById(R.id.idConstraintWCHeaderImagesConfig1) as ConstraintLayout
                constraintWCHeaderImagesConfig1.visibility =
                    if (items.size > 0) View.VISIBLE else View.GONE

                val constraintWCHeaderImages =
                    activity.findCachedViewById(R.id.idConstraintWCHeaderImagesC) as ConstraintLayout
                constraintWCHeaderImages.visibility = View.GONE

            } catch (ex: Throwable) {
                AppUtils.wrapInFailure(ex)
            }

            //this is for design1
            if (items.isNotEmpty()) {
                val imagesView: List<ImageView?> = listOfArgs(
                    activity.findCachedViewById(R.id.idWCleanerImg0) as ImageView?,
                    activity.findCachedViewById(R.id.idWCleanerImg1) as ImageView?,
                    activity.findCachedViewById(R.id.idWCleanerImg2) as ImageView?,
                    activity.findCachedViewById(R.id.idWCleanerImg3) as ImageView?
                )
                // key indexes the four-element list above, so every key produced must lie in 0..3;
                // only the merged list's items are previewed.
                for ((key, fileItem) in a_2.p(items, 4)) {
                    val iv: ImageView? = imagesView[key]
                    val mimeType = sanitizeMimeType(fileItem.mimeType)

                    Logger2.log()
                    // Items with an empty path are skipped, leaving that slot as it was.
                    if (fileItem.path.length > 0) {
                        try {
                            if (iv != null) {
                                b_2.b(activity)
                                    .e(activity)
                                    .m(fileItem.path)
                                    .e(R.drawable.file_image_icon)
                                    .C(iv)
                                iv.visibility = View.VISIBLE
                                iv.clipToOutline = true
                            }
                        } catch (ex: Throwable) {
                            AppUtils.wrapInFailure(ex)
                        }
                    }
                }
            }

            // Sums the merged list, so screenshots count toward the total; for images of 1000 and
            // 2000 bytes and one screenshot of 500, the formatter gets 3500.
            val tvSize = activity.findCachedViewById(R.id.idTextViewWCSize) as TextView?
            tvSize?.let {
                var size: Long = 0
                for (file in items) {
                    size += file.size
                }
                tvSize.text = (FileSizeFormatter.format(size))
            }

        } else {
            items.clear()
            images?.let { items.addAll(it) }
            screenshots?.let { items.addAll(it) }
            (activity.findCachedViewById(R.id.idIncludeImagesDCConfig) as View)
                .setVisibility(if (items.size > 0) View.VISIBLE else View.GONE)

            //content design 2
            try {
                // The new layout reverses the old one: Config1 is always hidden and the C header
                // follows whether items is empty.
                val constraintWCHeaderImagesConfig1 =
                    activity.findCachedViewById(R.id.idConstraintWCHeaderImagesConfig1) as ConstraintLayout
                constraintWCHeaderImagesConfig1.visibility = View.GONE

                val constraintWCHeaderImages =
                    activity.findCachedViewById(R.id.idConstraintWCHeaderImagesC) as ConstraintLayout
                constraintWCHeaderImages.visibility = if (items.size > 0) View.VISIBLE else View.GONE

            } catch (ex: Throwable) {
                AppUtils.wrapInFailure(ex)
            }

            // configuration 2 content
            images?.let {
                // A null image list skips this whole block, so the duplicates area keeps its
                // previous visibility; only a non-null empty list hides it. For 7 images the label
                // reads "7 Duplicates".
                if (images.isNotEmpty()) {
                    (activity.findCachedViewById(R.id.idTextNoOfDuplicates) as TextView)
                        .setText(images.size.toString() + " " + "Duplicates")
                    val duplicatesCleanerImagesView: List<ImageView?> = listOfArgs(
                        activity.findCachedViewById(R.id.idDuplicateCleanerImg01) as ImageView?,
                        activity.findCachedViewById(R.id.idDuplicateCleanerImg02) as ImageView?,
                        activity.findCachedViewById(R.id.idDuplicateCleanerImg03) as ImageView?,
                        activity.findCachedViewById(R.id.idDuplicateCleanerImg04) as ImageView?
                    )
                    for ((key, fileItem) in a_2.p(images, 4)) {
                        // Card and image are paired by the same key, taken from the container's
                        // children and from the id list respectively, so both must line up in the
                        // same order.
                        val cv = ((activity.findCachedViewById(R.id.idConstraintDuplicateImageDeepCleaner1) as ConstraintLayout)
                            .getChildAt(key) as CardView)
                        val iv: ImageView? = duplicatesCleanerImagesView[key]

                        if (fileItem.path.length > 0) {
                            try {

                                b_2.b(activity)
                                    .e(activity)
                                    .m(fileItem.path)
                                    .e(R.drawable.file_image_icon)
                                    .C(iv)
                            } catch (ex: Throwable) {
                                AppUtils.wrapInFailure(ex)
                            }
                            // The card is made VISIBLE only for items with a non-empty path; other
                            // cards keep their current visibility.
                            iv!!.clipToOutline = true
                            cv.visibility = View.VISIBLE
                        }

                    }

                    // Once the cards are set, this card is raised above its siblings in drawing
                    // order.
                    val transparentView =
                        activity.findCachedViewById(R.id.idDuplicateCleanerImg3) as CardView
                    transparentView.bringToFront()

                } else {
                    (activity.findCachedViewById(R.id.idConstraintDuplicateImageDeepCleaner) as ConstraintLayout).visibility =
                        View.GONE
                }
            }

            screenshots?.let {
                // As with images, a null screenshot list leaves this area untouched and only an
                // empty list hides it; the count label uses the screenshots string resource after
                // the number.
                if (it.isNotEmpty()) {
                    (activity.findCachedViewById(R.id.idTextNoOfSS) as TextView)
                        .setText(it.size.toString() + " " + activity.getString(R.string.screenshots))

                    for ((key, fileItem) in CollectionUtils.takeFirst(CollectionUtils.toCollection(screenshots), 4)) {
                        val cv: CardView = ((activity.findCachedViewById(R.id.idConstraintSecreenSDeepCleaner1) as ConstraintLayout)
                            .getChildAt(key) as CardView)
                        // The card's first child is taken as its image view; if it is not an
                        // ImageView, the cast inside the try fails and is passed to
                        // AppUtils.wrapInFailure.
                        val iv = cv.getChildAt(0)

                        if (fileItem.path.length > 0) {
                            try {

                                b_2.b(activity)
                                    .e(activity)
                                    .m(fileItem.path)
                                    .e(R.drawable.file_image_icon)
                                    .C(iv as ImageView)
                            } catch (ex: Throwable) {
                                AppUtils.wrapInFailure(ex)
                            }
                            iv.clipToOutline = true
                            cv.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE keeps the card's space, so the remaining cards do not
                            // shift position.
                            cv.visibility = View.INVISIBLE
                        }

                    }

                    // Raised above its siblings in drawing order after all screenshot cards are
                    // set.
                    val screenshotCv =
                        activity.findCachedViewById(R.id.idSSCleanerImg4) as CardView
                    screenshotCv.bringToFront()

                } else {
                    (activity.findCachedViewById(R.id.idConstraintSecreenSDeepCleaner) as ConstraintLayout).visibility =
                        View.GONE
                }
            }
            (activity.findCachedViewById(R.id.idIncludeImagesDCConfig) as View)
                .setVisibility(if ((items.size > 0)) View.VISIBLE else View.GONE)

            // The new layout's size label also sums the full merged list, images and screenshots
            // alike, and shows 0 bytes formatted when both lists are empty or null.
            val tvSize = activity.findCachedViewById(R.id.idTextDeepCleanerImagesSize) as TextView?
            tvSize?.let {
                var size: Long = 0
                for (file in items) {
                    size += file.size
                }
                tvSize.text = (FileSizeFormatter.format(size))
            }
        }
    }

}
