/*
 * Renders one result section of the deep-cleaner screen each time the observed value changes. The
 * category given at construction picks the section: 0 for videos, 1 for large files, 2 for APK
 * files, and any other value for the overall total size. Each list branch reads
 * activity.useOldDesign to choose between two sets of view ids. It then shows the section only for
 * a non-empty list, fills its preview slots from the listed items and writes the summed byte size
 * into the section's label. The total-size branch writes activity.startTime and, when
 * activity.showAd is set, activity.firstLoad and the empty-result panel.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.ext.AppUtils
import app.files2.FileIconMapper
import app.files2.FileItem
import app.util2.getAppIconOrPath
import app.util2.listOfArgs
import app.util2.sanitizeMimeType
import cleaner.FileSizeFormatter
import com.bumptech.glide.b_2
import com.mbridge.msdk.playercommon.a_2
import logging.Logger2
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity

/**
 * category is fixed for the observer's lifetime and also fixes the type that o must have: an
 * ArrayList of FileItem for 0, 1 and 2, and a Long for every other value; a value of the wrong
 * type makes the unchecked cast in that branch throw ClassCastException.
 */
class CategoryResultObserver(val activity: DeepCleanerActivity, val category: Int) : Observer<Any> {
    override fun onChanged(o: Any) {
        when (category) {
            0 -> {
                // The list is only read here; no branch adds to it or removes from it.
                val videosList: java.util.ArrayList<FileItem> = o as java.util.ArrayList<FileItem>
                val defaultCode = DeepCleanerActivity.defaultCode
                videosList.size
                Logger2.log()
                // Both layouts compute the same total; they differ in which container, preview
                // slots and size label receive it.
                if (activity.useOldDesign) {
                    (activity.findCachedViewById(R.id.idIncludeVideoDC) as View)
                        .setVisibility(if ((videosList.size > 0)) View.VISIBLE else View.GONE)
                    // Preview slots are filled only when there is at least one video; an empty
                    // list leaves them as they were and the section is already GONE.
                    if (videosList.isNotEmpty()) {

                        // Each pair's key is used directly as a child index into
                        // idConstraintVideoItems, so that container must have a child at every key
                        // produced.
                        for ((key, fileItem) in a_2.p(videosList, 4)) {

                            val iv = (
                                    activity.findCachedViewById(
                                        R.id.idConstraintVideoItems
                                    ) as ConstraintLayout).getChildAt(key)

                            // The chain receives the file path and a fallback drawable id from
                            // FileIconMapper for the sanitized MIME type. Any Throwable from it,
                            // including a failed ImageView cast, goes to AppUtils.wrapInFailure
                            // and the loop moves on to the next item.
                            try {
                                b_2.b(activity)
                                    .e(activity)
                                    .m(fileItem.path)
                                    .e(FileIconMapper.iconFor(sanitizeMimeType(fileItem.mimeType)).resId)
                                    .C(iv as ImageView)

                            } catch (ex: Throwable) {
                                AppUtils.wrapInFailure(ex)
                            }
                            // Set even when the chain above threw, so the slot is clipped to its
                            // outline either way.
                            iv.clipToOutline = true
                        }
                    }
                    val tvSize = activity.findCachedViewById(R.id.idTextViewWCVideoSize) as TextView?
                    tvSize?.let {
                        // Plain Long sum of every item, not only the previewed ones; for sizes
                        // 1500 and 2500 the formatter gets 4000, and for an empty list it gets 0.
                        var size: Long = 0
                        for (file in videosList) {
                            size += file.size
                        }
                        tvSize.text = FileSizeFormatter.format(size)
                    }
                } else {
                    (activity.findCachedViewById(R.id.idIncludeVideoDCConfig) as View)
                        .setVisibility(if ((videosList.size > 0)) View.VISIBLE else View.GONE)
                    // The container's visibility has just changed, so it is invalidated to request
                    // a redraw before its slots are filled.
                    if (videosList.isNotEmpty()) {
                        (activity.findCachedViewById(
                            R.id.idIncludeVideoDCConfig
                        ) as View).invalidate()

                        // Three preview slots looked up by fixed ids; any of them may be null,
                        // which the loop below checks per slot.
                        val videosCleanerImagesView: List<ImageView?> = listOfArgs(
                            activity.findCachedViewById(R.id.idWCleanerConfigV11) as ImageView?,
                            activity.findCachedViewById(R.id.idWCleanerConfigV2) as ImageView?,
                            activity.findCachedViewById(R.id.idWCleanerConfigV3) as ImageView?

                        )
                        // key indexes the three-element list above, so every key produced must lie
                        // in 0..2.
                        for ((key, fileItem) in a_2.p(videosList, 3)) {
                            val iv: ImageView? = videosCleanerImagesView[key]

                            // An item with an empty path gets no image and its slot is made
                            // INVISIBLE, which keeps its space in the layout, unlike GONE.
                            if (fileItem.path.length > 0) {
                                if (iv != null) {
                                    try {
                                        b_2.b(activity)
                                            .e(activity)
                                            .m(fileItem.path)
                                            .e(FileIconMapper.iconFor(sanitizeMimeType(fileItem.mimeType)).resId)
                                            .C(iv)
                                    } catch (ex: Throwable) {
                                        AppUtils.wrapInFailure(ex)
                                    }
                                    iv.visibility = View.VISIBLE
                                    iv.clipToOutline = true
                                }
                            } else {
                                iv!!.visibility = View.INVISIBLE
                            }

                        }
                        (activity.findCachedViewById(R.id.idWCleanerConfigV11) as ImageView)
                            .bringToFront()

                    } else {
                        Logger2.log()
                    }
                    (activity.findCachedViewById(R.id.idTextViewWCVideoSizeConfig) as TextView?)?.let {
                        var size: Long = 0
                        for (file in videosList) {
                            size += file.size
                        }
                        it.text = FileSizeFormatter.format(size)
                    }
                }
            }
            1 -> {
                var largeFilesList: java.util.ArrayList<FileItem> =
                    o as java.util.ArrayList<FileItem>
                val defaultCode = DeepCleanerActivity.defaultCode
                // In the old layout, large files are shown through the value from getAppIconOrPath
                // passed to l, rather than through the raw path passed to m as in the new layout.
                if (activity.useOldDesign) {
                    (activity.findCachedViewById(R.id.idIncludeLargeFilesDC) as View)
                        .setVisibility(if ((largeFilesList.size > 0)) View.VISIBLE else View.GONE)
                    if (largeFilesList.isNotEmpty()) {

                        for ((key, fileItem) in a_2.p(largeFilesList, 4)) {

                            val iv = (
                                    activity.findCachedViewById(
                                        R.id.idConstraintLargeFilesItems
                                    ) as ConstraintLayout).getChildAt(key)

                            // Computed before the try, so an exception thrown here is not caught
                            // by the handler below.
                            val logo = getAppIconOrPath(activity, fileItem.path)
                            try {
                                b_2.b(activity)
                                    .e(activity)
                                    .l(logo)
                                    .e(FileIconMapper.iconFor(sanitizeMimeType(fileItem.mimeType)).resId)
                                    .C(iv as ImageView);
                            } catch (ex: Throwable) {
                                AppUtils.wrapInFailure(ex)
                            }
                            iv.clipToOutline = true
                        }
                    }
                    (activity.findCachedViewById(R.id.idTextViewLargeFilesSize) as TextView?)?.let {
                        var size: Long = 0
                        for (file in largeFilesList) {
                            size += file.size
                        }
                        it.text = FileSizeFormatter.format(size)
                    }
                } else {
                    (activity.findCachedViewById(R.id.idIncludeLargeFilesDCConfig) as View)
                        .setVisibility(if ((largeFilesList.size > 0)) View.VISIBLE else View.GONE)
                    // The header is shown only for more than three items: 4 large files make it
                    // VISIBLE, 3 make it GONE.
                    if (largeFilesList.isNotEmpty()) {
                        (activity.findCachedViewById(R.id.idConstLargeFilesHeader1) as ConstraintLayout).visibility =
                            if (largeFilesList.size > 3) View.VISIBLE else View.GONE
                        // Six slots whose ids skip 3, so key 3 maps to idImg4LargeFiles and key 5
                        // to idImg6LargeFiles.
                        val largeFilesCleanerImagesView: List<ImageView?> = listOfArgs(
                            activity.findCachedViewById(R.id.idImg0LargeFiles) as ImageView?,
                            activity.findCachedViewById(R.id.idImg1LargeFiles) as ImageView?,
                            activity.findCachedViewById(R.id.idImg2LargeFiles) as ImageView?,
                            activity.findCachedViewById(R.id.idImg4LargeFiles) as ImageView?,
                            activity.findCachedViewById(R.id.idImg5LargeFiles) as ImageView?,
                            activity.findCachedViewById(R.id.idImg6LargeFiles) as ImageView?
                        )


                        // key indexes the six-element list above, so every key produced must lie
                        // in 0..5.
                        for ((key, fileItem) in a_2.p(largeFilesList, 6)) {
                            val iv: ImageView? = largeFilesCleanerImagesView[key]

                            // A slot is touched only when the path is non-empty and the view
                            // exists; otherwise it keeps whatever visibility it already had.
                            if (fileItem.path.length > 0 && iv != null) {
                                try {
                                    b_2.b(activity)
                                        .e(activity)
                                        .m(fileItem.path)
                                        .e(FileIconMapper.iconFor(sanitizeMimeType(fileItem.mimeType)).resId)
                                        .C(iv)
                                } catch (ex: Throwable) {
                                    AppUtils.wrapInFailure(ex)
                                }
                                iv.visibility = View.VISIBLE
                                iv.clipToOutline = true
                            }

                        }
                    }
                    (activity.findCachedViewById(R.id.idTextDeepCleanerLargeFilesSize) as TextView?)
                        ?.let {
                            var size: Long = 0
                            for (file in largeFilesList) {
                                size += file.size
                            }
                            it.text = FileSizeFormatter.format(size)
                        }
                }
            }
            2 -> {
                val apkList: java.util.ArrayList<FileItem> = o as java.util.ArrayList<FileItem>
                val defaultCode = DeepCleanerActivity.defaultCode

                if (activity.useOldDesign) {
                    (activity.findCachedViewById(R.id.idIncludeApkDC) as View)
                        .setVisibility(if ((apkList.size > 0)) View.VISIBLE else View.GONE)
                    if (apkList.isNotEmpty()) {
                        // Unlike the video and large-file branches, the APK branches set each
                        // filled slot VISIBLE explicitly after loading.
                        for ((i, fileItem) in a_2.p(apkList, 3)) {

                            val iv = (
                                    activity.findCachedViewById(
                                        R.id.idConstraintApkItems
                                    ) as ConstraintLayout).getChildAt(i)

                            val logo = getAppIconOrPath(activity, fileItem.path)
                            try {
                                b_2.b(activity)
                                    .e(activity)
                                    .l(logo)
                                    .e(FileIconMapper.iconFor(sanitizeMimeType(fileItem.mimeType)).resId)
                                    .C(iv as ImageView);
                            } catch (ex: Throwable) {
                                AppUtils.wrapInFailure(ex)
                            }
                            iv.clipToOutline = true
                            iv.visibility = View.VISIBLE
                        }
                    }
                    (activity.findCachedViewById(R.id.idTextViewApkFilesSize) as TextView?)?.let {
                        var size: Long = 0
                        for (file in apkList) {
                            size += file.size
                        }
                        it.text = FileSizeFormatter.format(size)
                    }
                } else {
                    (activity.findCachedViewById(R.id.idIncludeApkDCConfig) as View)
                        .setVisibility(if ((apkList.size > 0)) View.VISIBLE else View.GONE)
                    if (apkList.isNotEmpty()) {
                        // Same steps as the old layout, but the slots are children of
                        // idConstraintApkItemsConfig.
                        for ((i, fileItem) in a_2.p(apkList, 3)) {

                            val iv = (
                                    activity.findCachedViewById(
                                        R.id.idConstraintApkItemsConfig
                                    ) as ConstraintLayout).getChildAt(i)

                            val logo = getAppIconOrPath(activity, fileItem.path)
                            try {
                                b_2.b(activity)
                                    .e(activity)
                                    .l(logo)
                                    .e(FileIconMapper.iconFor(sanitizeMimeType(fileItem.mimeType)).resId)
                                    .C(iv as ImageView)
                            } catch (ex: Throwable) {
                                AppUtils.wrapInFailure(ex)
                            }
                            iv.clipToOutline = true
                            iv.visibility = View.VISIBLE
                        }
                    }
                    (activity.findCachedViewById(R.id.idTextViewApkFilesSizeConfig) as TextView?)?.let {
                        var size: Long = 0
                        for (file in apkList) {
                            size += file.size
                        }
                        it.text = FileSizeFormatter.format(size)
                    }
                }

            }
            else -> {
                // For any category other than 0, 1 or 2, o is a total byte count.
                val totalSize = o as Long
                val defaultCode = DeepCleanerActivity.defaultCode
                Logger2.log()
                // The total is stored on the activity before the showAd check, so it is recorded
                // even when nothing else changes.
                activity.startTime = totalSize
                if (activity.showAd) {
                    // A total of 0 or less marks firstLoad true and shows the no-items panel; for
                    // example 0 shows it and 4096 hides it. When showAd is false, neither the flag
                    // nor the panel is changed.
                    if (totalSize <= 0) {
                        activity.firstLoad = true
                        (activity.findCachedViewById(R.id.noItemFoundDeepCleaner) as ConstraintLayout).visibility =
                            View.VISIBLE
                    } else {
                        activity.firstLoad = false
                        (activity.findCachedViewById(R.id.noItemFoundDeepCleaner) as ConstraintLayout).visibility =
                            View.GONE
                    }
                }
            }
        }
    }
}
