/*
 * Observes a list of photo file items and fills one of two screenshot summary layouts, chosen by
 * activity.useDefaultLayout. Each branch shows its container only when the list is non-empty and
 * loads thumbnails with Glide into fixed image slots. It toggles header views inside runCatching
 * and writes the summed byte size of every item. The default branch fills up to four slots by
 * child position. The other branch fills up to six named image views and shows a second row only
 * when there are more than three items.
 */
package app.cleanup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.files2.FileItem
import app.logging.Logger2
import cleaner.FileSizeFormatter
import com.bumptech.glide.Glide
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DeepCleanerPhotosActivity

class DeepCleanerPhotosObserver(
    private val activity: DeepCleanerPhotosActivity
) : Observer<ArrayList<FileItem>> {

    override fun onChanged(data1: ArrayList<FileItem>) {

        val deepCleanerPhotosActivitysdata = data1

        Logger2.debug(deepCleanerPhotosActivitysdata.size)

        // The !! lookups require the include for the chosen layout to exist. The include of the
        // other layout is left untouched.
        if (activity.useDefaultLayout) {

            activity.findCachedViewById(R.id.idIncludeSSDCP)!!
                .visibility =
                if (deepCleanerPhotosActivitysdata.size > 0) View.VISIBLE else View.GONE

            //Set Images
            if (!deepCleanerPhotosActivitysdata.isNullOrEmpty()) {

                val negotiationsHashMap = deepCleanerPhotosActivitysdata

                // Fill the first screenshot slots of the layout
                for (indexedValue_ in negotiationsHashMap.take(4).withIndex()) {
                    val fileItem = indexedValue_.value

                    val childAt = (activity.findCachedViewById(
                        R.id.idConstraintScreenShotsItems
                    ) as ConstraintLayout).getChildAt(indexedValue_.index)

                    val request = Glide.with(activity).load(fileItem.path).placeholder(
                        R.drawable.file_image_icon
                    )

                    val imageView = childAt as ImageView
                    request.into(imageView)
                    // Clips the loaded image to the view's outline shape.
                    imageView.clipToOutline = true
                }
            }

            // runCatching swallows a missing view or a failed cast here, so the size text below is
            // still written.
            kotlin.runCatching {

                (activity.findCachedViewById(R.id.idConstraintWCHeaderImagesConfig1) as ConstraintLayout)
                    .visibility =
                    if (deepCleanerPhotosActivitysdata.size > 0) View.VISIBLE else View.GONE
                (activity.findCachedViewById(R.id.idConstraintWCHeaderImagesC) as ConstraintLayout).visibility =
                    View.GONE
            }
            val m = activity.findCachedViewById(R.id.idTextViewWCSize) as TextView?

            if (m != null) {
                // Sums every item, not only the displayed ones. For example, sizes 1000 and 2500
                // give 3500, which is passed to formatSize.
                var Total: Long = 0

                for (files in deepCleanerPhotosActivitysdata)
                    Total += files.size

                m.text =
                    FileSizeFormatter.formatSize(Total)
            }
        } else {
            activity.findCachedViewById(R.id.idIncludeSSDCPConfig)!!
                .visibility =
                if (deepCleanerPhotosActivitysdata.size > 0) View.VISIBLE else View.GONE

            // Mirror of the default branch: the first header is hidden and the second shows only
            // for a non-empty list. Failures are swallowed the same way.
            kotlin.runCatching {

                (activity.findCachedViewById(R.id.idConstraintWCHeaderImagesConfig1) as ConstraintLayout)
                    .visibility = View.GONE
                (activity.findCachedViewById(R.id.idConstraintWCHeaderImagesC) as ConstraintLayout).visibility = if (deepCleanerPhotosActivitysdata.size > 0) View.VISIBLE else View.GONE
            }


            //Set Images
            if (!deepCleanerPhotosActivitysdata.isNullOrEmpty()) {

                (activity.findCachedViewById(R.id.idConstraintSSItemsConfig1) as ConstraintLayout)
                    .visibility = if (deepCleanerPhotosActivitysdata.size > 3) View.VISIBLE else View.GONE

                // Slot i receives item i. The ids skip 3, and each lookup may be null, in which
                // case that slot is skipped. The row container toggled just above is visible only
                // for more than three items, so slots 3 to 5 show only when they have data.
                val view_Items_1 = listOf(
                    activity.findCachedViewById(R.id.idDeepCleanerSSImg0) as ImageView?,
                    activity.findCachedViewById(R.id.idDeepCleanerSSImg1) as ImageView?,
                    activity.findCachedViewById(R.id.idDeepCleanerSSImg2) as ImageView?,
                    activity.findCachedViewById(R.id.idDeepCleanerSSImg4) as ImageView?,
                    activity.findCachedViewById(R.id.idDeepCleanerSSImg5) as ImageView?,
                    activity.findCachedViewById(R.id.idDeepCleanerSSImg6) as ImageView?
                )

                val negotiationsHashMap = deepCleanerPhotosActivitysdata



                for (indexedValue_ in negotiationsHashMap.take(6).withIndex()) {
                    val fileItem = indexedValue_.value

                    Logger2.debug(null != view_Items_1[indexedValue_.index])
                    // An item with an empty path makes its slot INVISIBLE, which keeps the slot's
                    // space in the layout, unlike GONE.
                    if (fileItem.path.isNotEmpty()) {
                        if (null != view_Items_1[indexedValue_.index]) {
                            Glide.with(activity).load(fileItem.path)
                                .placeholder(
                                    R.drawable.file_image_icon
                                ).into(view_Items_1[indexedValue_.index] as ImageView)
                            (view_Items_1[indexedValue_.index] as ImageView).visibility =
                                View.VISIBLE
                            (view_Items_1[indexedValue_.index] as ImageView).clipToOutline =
                                true
                        }
                    } else {
                        view_Items_1[indexedValue_.index]?.visibility = View.INVISIBLE
                    }
                }
            }

            val m = activity.findCachedViewById(R.id.idTextViewDCScreeShotsSizeConfig) as TextView?

            if (m != null) {

                // Same total as in the default branch, taken over all items.
                var Total: Long = 0

                for (files in deepCleanerPhotosActivitysdata)
                    Total += files.size


                m.text = FileSizeFormatter.formatSize(Total)
            }
        }
    }

}
