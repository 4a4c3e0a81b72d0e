/*
 * Binds scan results to the WhatsApp cleaner landing screen, with one observer per result stream
 * and the integer type choosing which section of screen onChanged fills and how it casts the
 * incoming value. A list handler shows or hides its section container, then fills previews in one
 * of two ways: up to four fixed ImageViews found by id when screen.useOldDesign is set, or the
 * first three children of a ConstraintLayout otherwise. It also writes the summed byte size of the
 * whole list into a size label. Several types draw into the same views (0 and 5 the images
 * section, 6 and 7 the video section, 8 and 9 the audio section), and checks on screen.viewModel
 * decide which stream's data reaches those views. Type 4 is the exception: it takes a Long, shows
 * it as memory usage and toggles the empty-state view and screen.isLoaded. Every branch changes
 * views, so onChanged must run on the main thread, which is where LiveData delivers values to its
 * observers.
 */
package app.filelist.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as AnimatedDrawableTransformation
import helpers.BindingHelper
import cleaner.FileSizeFormatter
import com.bumptech.glide.Glide
import app.files2.FileIconMapper
import app.files2.FileItem
import java.io.File
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen
import scan.ClassPathEntry
import com.bumptech.glide.load.resource.bitmap.CenterCrop as FrameTransform
import app.util2.listOfArgs
import app.util2.sanitizeMimeType

/**
 * Fills one section of the WhatsApp cleaner landing screen with scan results; [type] selects the section.
 */
class WhatsappCleanerObserver(
    val screen: WhatsappCleanerLandingScreen,
    val type: Int
) : Observer<Any?> {

    /**
     * Fills the video section from the observed list, but only while screen.viewModel's videos
     * value is an empty list. Whenever that list holds items, this stream leaves the shared video
     * views alone. If viewModel, videos or its value is null, the == true test fails and the
     * method does nothing at all.
     */
    private fun showVideos(data: Any?) {
        // The cast checks only the outer type. Null passes through and leads to no change, a value
        // that is not an ArrayList throws ClassCastException here, and elements of another type
        // would fail only when read as FileItem.
        val list = data as ArrayList<FileItem>?

        if (screen.viewModel?.videos?.value?.isEmpty() == true && list != null) {
            // A non-empty list shows and fills the section, while an empty one reaches the else
            // branch at the end and hides the whole container with GONE.
            if (list.isNotEmpty()) {
                // Inside this non-empty branch the condition always yields VISIBLE. The !! throws
                // NullPointerException if screen has no view with this id.
                screen.findCachedViewById(R.id.idIncludeVideoWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                // useOldDesign picks the layout: the old one holds four ImageViews looked up by id
                // inside the include, the new one uses the first three children of a
                // ConstraintLayout.
                if (screen.useOldDesign) {
                    if (list.isNotEmpty()) {
                        // Marks the section container for redraw before its preview slots are
                        // reset below.
                        screen.findCachedViewById(R.id.idIncludeVideoWC)?.invalidate()

                        //Images
                        val ivVideoImages = listOfArgs<ImageView?>(
                            screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV0),
                            screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV1),
                            screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV2),
                            screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV3)
                        )

                        //set image views visibility
                        ivVideoImages.forEachIndexed { index, imageView ->
                            if (index < list.size) imageView?.visibility = View.VISIBLE
                            else imageView?.visibility = View.INVISIBLE
                        }

                        //Check if list has files or not
                        list.take(4).forEachIndexed { index, sData ->
                            val imgPath = sData.path
                            // getOrNull returns null for an index past the four slots. A slot is
                            // also null when findViewById found no such id inside the include, and
                            // the ?. calls below then skip it quietly.
                            val imgView: ImageView? = ivVideoImages.getOrNull(index)

                            // An empty path hides its slot with GONE, overriding the VISIBLE set
                            // just above. For paths "a", "", "c", slots 0 and 2 show thumbnails,
                            // slot 1 is GONE and slot 3 stays INVISIBLE. Unlike INVISIBLE, GONE
                            // also gives up the slot's space in the layout.
                            if (imgPath.isNotEmpty()) {
                                imgView?.let {
                                    LoggerHolder.logger.debug()
                                    // Glide loads the file asynchronously and, for a local video,
                                    // its default decoders produce a frame from it. Calling into()
                                    // on a view cancels any request still pending on that view, so
                                    // a late result from an earlier emission cannot replace the
                                    // newer one.
                                    Glide.with(screen).load(sData.path).into(it)
                                    // Clips drawing to the view's outline, so the thumbnail takes
                                    // the shape of that outline instead of filling the full
                                    // rectangle.
                                    it.clipToOutline = true
                                }
                            } else {
                                LoggerHolder.logger.debug()
                                imgView?.visibility = View.GONE
                            }
                        }
                    }

                    (screen.findCachedViewById(R.id.idTextViewWCVideoSize) as TextView?)?.let { textView ->
                        var totalSize = 0L
                        // The total counts every item, not only the four previewed. For example,
                        // sizes 1,000, 2,000, 3,000, 4,000 and 5,000 give 15,000 bytes although
                        // only four thumbnails appear.
                        for (sData in list) totalSize += sData.size
                        // FileSizeFormatter turns the byte count into label text. The label lookup
                        // uses a safe cast, so a missing view skips this update, while a view that
                        // is not a TextView throws.
                        textView.text = FileSizeFormatter.formatSize(totalSize)
                    }
                } else {
                    // In the new layout each preview is a direct child of the ConstraintLayout,
                    // addressed by index.
                    if (list.isNotEmpty()) {
                        // Only three previews are drawn. Children the list does not reach are not
                        // touched, so with one item, children 1 and 2 keep whatever they showed
                        // from an earlier update.
                        list.take(3).forEachIndexed { index, sData ->
                            val childAt = (screen.findCachedViewById(R.id.idConstraintVideoItemsConfig) as ConstraintLayout).getChildAt(index)
                            // Building the request starts nothing; the load begins only when
                            // into() runs below.
                            val request = Glide.with(screen).load(sData.path)
                            // getChildAt returns null for an index past the last child, and this
                            // cast then throws. The layout must therefore hold at least as many
                            // leading ImageView children as there are previews, up to three.
                            val imgView = childAt as ImageView
                            request.into(imgView)
                            imgView.clipToOutline = true
                        }
                    }

                    (screen.findCachedViewById(R.id.idTextViewWCVideoSizeC) as TextView?)?.let { textView ->
                        var totalSize = 0L
                        // Same whole-list sum as in the old layout, written to the new layout's
                        // own size label.
                        for (sData in list) totalSize += sData.size
                        textView.text = FileSizeFormatter.formatSize(totalSize)
                    }
                }
            } else screen.findCachedViewById(R.id.idIncludeVideoWC)!!.visibility = View.GONE
        }
    }

    /**
     * Fills the audio section without any check on another stream. When the incoming list is empty
     * and screen.viewModel's audio value is non-empty, it first calls n on that stream with the
     * stream's own current value, and then still hides the section further down.
     */
    private fun showAudio(data: Any?) {
        // Null skips everything below; anything that is not an ArrayList throws ClassCastException
        // here.
        val list = data as ArrayList<FileItem>?

        if (list != null && list.isEmpty()) {
            // This tests the viewModel's own audio list, not the incoming one. A null viewModel,
            // stream or value makes the test false and the n call is skipped.
            if (screen.viewModel?.audio?.value?.isNotEmpty() == true) {
                // Re-emit the current audio list
                screen.viewModel?.audio?.let { audio ->
                    audio.n(audio.value)
                }
            }
        }

        // A null list leaves the section exactly as it was.
        if (list != null) {
            if (list.isNotEmpty()) {
                // Always VISIBLE here, because the enclosing check already guarantees at least one
                // item.
                screen.findCachedViewById(R.id.idIncludeAudioWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                // Old layout: four slots with ids A0 to A3 inside idIncludeAudioWC.
                if (screen.useOldDesign) {
                    if (list.isNotEmpty()) {
                        screen.findCachedViewById(R.id.idIncludeAudioWC)?.invalidate()

                        //Images
                        val ivFileImages = listOfArgs<ImageView?>(
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA0),
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA1),
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA2),
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA3)
                        )

                        //set image views visibility
                        ivFileImages.forEachIndexed { index, imageView ->
                            if (index < list.size) imageView?.visibility = View.VISIBLE
                            else imageView?.visibility = View.INVISIBLE
                        }

                        //Check if list has files or not
                        list.take(4).forEachIndexed { index, sData ->
                            val imgPath = sData.path
                            // Slot by position; null when the include has no view with that id.
                            val imgView: ImageView? = ivFileImages.getOrNull(index)

                            // The test is on the file path, yet the picture comes from
                            // audioCoverArt. An item with a path but no art still keeps a visible
                            // slot and shows the audio icon.
                            if (imgPath.isNotEmpty()) {
                                imgView?.let {
                                    LoggerHolder.logger.debug()
                                    // placeholder shows the audio icon while loading, and error
                                    // shows it when loading fails. Glide treats a null model as a
                                    // failure and, with no fallback drawable set, shows the error
                                    // drawable, so missing cover art also ends up as the icon.
                                    Glide.with(screen).load(sData.audioCoverArt).placeholder(R.drawable.file_audio_icon).error(R.drawable.file_audio_icon).into(it)
                                    // Clips the cover or icon to the view's outline.
                                    it.clipToOutline = true
                                }
                            } else {
                                LoggerHolder.logger.debug()
                                imgView?.visibility = View.GONE
                            }
                        }
                    }

                    (screen.findCachedViewById(R.id.idTextViewWCAudioSize) as TextView?)?.let { textView ->
                        var totalSize = 0L
                        // Sums every item's size as a Long. Three files of 4,096 bytes each give
                        // 12,288.
                        for (sData in list) totalSize += sData.size
                        textView.text = FileSizeFormatter.formatSize(totalSize)
                    }
                } else {
                    // New layout: cover art goes into children of idConstraintAudioItemsC.
                    if (list.isNotEmpty()) {
                        // At most three items are drawn, into children 0, 1 and 2 in list order.
                        list.take(3).forEachIndexed { index, sData ->
                            val childAt = (screen.findCachedViewById(R.id.idConstraintAudioItemsC) as ConstraintLayout).getChildAt(index)
                            // Same placeholder and error icon as the old layout, so each child
                            // shows the icon until its art loads, or for good when none exists.
                            val request = Glide.with(screen).load(sData.audioCoverArt).placeholder(R.drawable.file_audio_icon).error(R.drawable.file_audio_icon)
                            // Throws if the child is missing or is not an ImageView.
                            val imgView = childAt as ImageView
                            request.into(imgView)
                            imgView.clipToOutline = true
                        }
                    }

                    (screen.findCachedViewById(R.id.idTextViewWCAudioSizeC) as TextView?)?.let { textView ->
                        var totalSize = 0L
                        // Whole-list total for the new layout's audio size label.
                        for (sData in list) totalSize += sData.size
                        textView.text = FileSizeFormatter.formatSize(totalSize)
                    }
                }
            } else screen.findCachedViewById(R.id.idIncludeAudioWC)!!.visibility = View.GONE
        }
    }

    /**
     * Draws into the same audio views as showAudio, but only while screen.viewModel's audioFiles
     * value is an empty list. When that list has items or is null, this call changes nothing.
     * Unlike showAudio, it never calls n.
     */
    private fun showAudioFiles(data: Any?) {
        // Unchecked cast of the emitted value; null or a non-ArrayList behaves as in showAudio.
        val list = data as ArrayList<FileItem>?

        if (screen.viewModel?.audioFiles?.value?.isEmpty() == true && list != null) {
            // When the guard passes and the incoming list is empty, the else branch hides
            // idIncludeAudioWC even if showAudio filled it earlier.
            if (list.isNotEmpty()) {
                // VISIBLE in every case that reaches this line, since the list is non-empty.
                screen.findCachedViewById(R.id.idIncludeAudioWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                // Same two-layout split as the other handlers, driven by screen.useOldDesign.
                if (screen.useOldDesign) {
                    if (list.isNotEmpty()) {
                        screen.findCachedViewById(R.id.idIncludeAudioWC)?.invalidate()

                        //Images
                        val ivFileImages = listOfArgs<ImageView?>(
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA0),
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA1),
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA2),
                            screen.findCachedViewById(R.id.idIncludeAudioWC)?.findViewById<ImageView?>(R.id.idWCleanerA3)
                        )

                        //set image views visibility
                        ivFileImages.forEachIndexed { index, imageView ->
                            if (index < list.size) imageView?.visibility = View.VISIBLE
                            else imageView?.visibility = View.INVISIBLE
                        }

                        //Check if list has files or not
                        list.take(4).forEachIndexed { index, sData ->
                            val imgPath = sData.path
                            // Null for a slot whose id the include lacks; later calls are then
                            // skipped.
                            val imgView: ImageView? = ivFileImages.getOrNull(index)

                            // Slot visibility depends on the path, while the image itself comes
                            // from the cover art.
                            if (imgPath.isNotEmpty()) {
                                imgView?.let {
                                    LoggerHolder.logger.debug()
                                    // A null or unreadable cover art falls back to file_audio_icon
                                    // through the error drawable.
                                    Glide.with(screen).load(sData.audioCoverArt).placeholder(R.drawable.file_audio_icon).error(R.drawable.file_audio_icon).into(it)
                                    // Outline clipping, as in the other slots.
                                    it.clipToOutline = true
                                }
                            } else {
                                LoggerHolder.logger.debug()
                                imgView?.visibility = View.GONE
                            }
                        }
                    }

                    (screen.findCachedViewById(R.id.idTextViewWCAudioSize) as TextView?)?.let { textView ->
                        var totalSize = 0L
                        // Total of all items, not only the four previewed; an empty-path item
                        // still adds its size.
                        for (sData in list) totalSize += sData.size
                        textView.text = FileSizeFormatter.formatSize(totalSize)
                    }
                } else {
                    // Nothing is loaded for an empty list, although the label below is still
                    // written.
                    if (list.isNotEmpty()) {
                        // Up to three children are filled; the rest keep earlier content.
                        list.take(3).forEachIndexed { index, sData ->
                            val childAt = (screen.findCachedViewById(R.id.idConstraintAudioItemsC) as ConstraintLayout).getChildAt(index)
                            // Request with the audio icon as placeholder and error, started by
                            // into() below.
                            val request = Glide.with(screen).load(sData.audioCoverArt).placeholder(R.drawable.file_audio_icon).error(R.drawable.file_audio_icon)
                            // Requires children 0 to 2 of idConstraintAudioItemsC to be ImageViews
                            // when that many items exist.
                            val imgView = childAt as ImageView
                            request.into(imgView)
                            imgView.clipToOutline = true
                        }
                    }

                    (screen.findCachedViewById(R.id.idTextViewWCAudioSizeC) as TextView?)?.let { textView ->
                        var totalSize = 0L
                        // Sum for idTextViewWCAudioSizeC; the same number showAudio would write
                        // for the same list.
                        for (sData in list) totalSize += sData.size
                        textView.text = FileSizeFormatter.formatSize(totalSize)
                    }
                }
            } else screen.findCachedViewById(R.id.idIncludeAudioWC)!!.visibility = View.GONE
        }
    }

    /**
     * Fills the documents section with file-type icons rather than thumbnails. No image loading
     * library is used, so icons are set synchronously. A null list changes nothing, while an empty
     * list hides the section but still writes a zero total into its size label.
     */
    private fun showDocuments(data: Any?) {
        // Null skips the whole method; a wrong outer type throws here.
        val list = data as ArrayList<FileItem>?

        if (list != null) {
            // Here the condition really chooses: 0 items give GONE, and 1 or more give VISIBLE.
            screen.findCachedViewById(R.id.idIncludeDocWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            if (screen.useOldDesign) {
                // Slot setup needs at least one item, but the size label further down is updated
                // either way.
                if (list.isNotEmpty()) {
                    screen.findCachedViewById(R.id.idIncludeDocWC)?.invalidate()

                    //Images
                    val ivVideoImages = listOfArgs<ImageView?>(
                        screen.findCachedViewById(R.id.idIncludeDocWC)?.findViewById<ImageView?>(R.id.idWCleanerDocImg0),
                        screen.findCachedViewById(R.id.idIncludeDocWC)?.findViewById<ImageView?>(R.id.idWCleanerDocImg1),
                        screen.findCachedViewById(R.id.idIncludeDocWC)?.findViewById<ImageView?>(R.id.idWCleanerDocImg2),
                        screen.findCachedViewById(R.id.idIncludeDocWC)?.findViewById<ImageView?>(R.id.idWCleanerDocImg3)
                    )

                    //set image views visibility
                    ivVideoImages.forEachIndexed { index, imageView ->
                        if (index < list.size) imageView?.visibility = View.VISIBLE
                        else imageView?.visibility = View.INVISIBLE
                    }

                    //Check if list has files or not
                    list.take(4).forEachIndexed { index, sData ->
                        val path = sData.path
                        // Null when the index has no slot or the include lacks the id.
                        val imgView: ImageView? = ivVideoImages.getOrNull(index)

                        // An empty path hides the slot instead of showing an icon for it.
                        if (path.isNotEmpty()) {
                            imgView?.let {
                                LoggerHolder.logger.debug()
                                // The icon comes from a chain: FileSizeFormatter detects a mime
                                // type from the File and its path, sanitizeMimeType adjusts that
                                // string, and FileIconMapper.forType maps it to an entry whose
                                // drawableRes is drawn. Creating a File object does not itself
                                // touch the disk.
                                it.setImageResource(FileIconMapper.forType(sanitizeMimeType(FileSizeFormatter.mimeTypeOf(File(path), path))).drawableRes)
                                // Clips the icon to the view's outline.
                                it.clipToOutline = true
                            }
                        } else {
                            LoggerHolder.logger.debug()
                            imgView?.visibility = View.GONE
                        }
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCDocSize) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // Also runs for an empty list, where the loop adds nothing and 0 is formatted
                    // into the hidden section's label.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            } else {
                // New layout; only reached when there is at least one document.
                if (list.isNotEmpty()) {
                    // First three documents only, one per child of idConstraintDocsItemsC.
                    list.take(3).forEachIndexed { index, sData ->
                        val childAt = (screen.findCachedViewById(R.id.idConstraintDocsItemsC) as ConstraintLayout).getChildAt(index)
                        // Throws if the child at this index is missing or not an ImageView.
                        val imgView = childAt as ImageView
                        val path = sData.path
                        // Same mime-to-icon chain as the old layout; File and mime lookup both
                        // receive the item's path.
                        imgView.setImageResource(FileIconMapper.forType(sanitizeMimeType(FileSizeFormatter.mimeTypeOf(File(sData.path), path))).drawableRes)
                        imgView.clipToOutline = true
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCDocSizeC) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // Whole-list total, written even when it is 0.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            }
        }
    }

    /**
     * Fills the stickers section with previews loaded by Glide. Animated results get their frames
     * center-cropped, while other results get nothing from this transform. Null changes nothing,
     * and an empty list hides the section but still sets a zero size.
     */
    private fun showStickers(data: Any?) {
        val list = data as ArrayList<FileItem>?

        if (list != null) {
            // GONE for an empty list, VISIBLE otherwise.
            screen.findCachedViewById(R.id.idIncludeStickersWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            // Old layout with sticker slots St0 to St3 inside idIncludeStickersWC.
            if (screen.useOldDesign) {
                if (list.isNotEmpty()) {
                    screen.findCachedViewById(R.id.idIncludeStickersWC)?.invalidate()

                    //Stickers
                    val ivStickerImages = listOfArgs<ImageView?>(
                        screen.findCachedViewById(R.id.idIncludeStickersWC)?.findViewById<ImageView?>(R.id.idWCleanerStImg0),
                        screen.findCachedViewById(R.id.idIncludeStickersWC)?.findViewById<ImageView?>(R.id.idWCleanerStImg1),
                        screen.findCachedViewById(R.id.idIncludeStickersWC)?.findViewById<ImageView?>(R.id.idWCleanerStImg2),
                        screen.findCachedViewById(R.id.idIncludeStickersWC)?.findViewById<ImageView?>(R.id.idWCleanerStImg3)
                    )

                    //set image views visibility
                    ivStickerImages.forEachIndexed { index, imageView ->
                        if (index < list.size) imageView?.visibility = View.VISIBLE
                        else imageView?.visibility = View.INVISIBLE
                    }

                    // Shared frame transformation for animated stickers
                    val transformation = FrameTransform()

                    //Check if list has files or not
                    list.take(4).forEachIndexed { index, sData ->
                        val path = sData.path
                        // Slot for this index, or null when absent.
                        val imgView: ImageView? = ivStickerImages.getOrNull(index)

                        // An empty path collapses the slot with GONE.
                        if (path.isNotEmpty()) {
                            imgView?.let {
                                LoggerHolder.logger.debug()
                                // optionalTransform applies the wrapped center-crop only when the
                                // decoded result is an animated drawable, cropping each frame. A
                                // still image passes through without error, because optional
                                // transforms skip resources of other types.
                                Glide.with(screen).load(sData.path)
                                    .optionalTransform(AnimatedDrawable::class.java, AnimatedDrawableTransformation(transformation))
                                    .into(it)
                                // Clips the sticker to the view's outline.
                                it.clipToOutline = true
                            }
                        } else {
                            LoggerHolder.logger.debug()
                            imgView?.visibility = View.GONE
                        }
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCStSize) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // Sums sizes of all stickers, including any beyond the four shown.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            } else {
                // The transform is built only when there is something to load.
                if (list.isNotEmpty()) {
                    // Shared frame transformation for animated stickers
                    val transformation = FrameTransform()

                    // One center-crop instance serves all three requests; each request wraps it in
                    // its own animated-frame transformation.
                    list.take(3).forEachIndexed { index, sData ->
                        val childAt = (screen.findCachedViewById(R.id.idConstraintStickersItemsC) as ConstraintLayout).getChildAt(index)
                        // Request for the sticker path, not started until into().
                        val request = Glide.with(screen).load(sData.path)
                            .optionalTransform(AnimatedDrawable::class.java, AnimatedDrawableTransformation(transformation))
                        // Children must be ImageViews, or this cast throws.
                        val imgView = childAt as ImageView
                        request.into(imgView)
                        imgView.clipToOutline = true
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCStSizeC) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // New-layout sticker size label; 0 for an empty list.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            }
        }
    }

    /**
     * Fills the voice-notes section with one fixed icon per item, so no file is read for previews.
     * Null leaves the section unchanged, and an empty list hides it while still writing a zero
     * total.
     */
    private fun showVoiceNotes(data: Any?) {
        val list = data as ArrayList<FileItem>?

        if (list != null) {
            // The container is hidden exactly when the list is empty.
            screen.findCachedViewById(R.id.idIncludeVVoiceNotessWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            if (screen.useOldDesign) {
                // Icons are placed only for a non-empty list.
                if (list.isNotEmpty()) {
                    screen.findCachedViewById(R.id.idIncludeVVoiceNotessWC)?.invalidate()

                    //Images
                    val ivEfileImages = listOfArgs<ImageView?>(
                        screen.findCachedViewById(R.id.idIncludeVVoiceNotessWC)?.findViewById<ImageView?>(R.id.idWCleanerVN0),
                        screen.findCachedViewById(R.id.idIncludeVVoiceNotessWC)?.findViewById<ImageView?>(R.id.idWCleanerVN1),
                        screen.findCachedViewById(R.id.idIncludeVVoiceNotessWC)?.findViewById<ImageView?>(R.id.idWCleanerVN2),
                        screen.findCachedViewById(R.id.idIncludeVVoiceNotessWC)?.findViewById<ImageView?>(R.id.idWCleanerVN3)
                    )

                    //set image views visibility
                    ivEfileImages.forEachIndexed { index, imageView ->
                        if (index < list.size) imageView?.visibility = View.VISIBLE
                        else imageView?.visibility = View.INVISIBLE
                    }

                    //Check if list has files or not
                    list.take(4).forEachIndexed { index, sData ->
                        val path = sData.path
                        // Null for missing slots, which are then skipped.
                        val imgView: ImageView? = ivEfileImages.getOrNull(index)

                        // Items with an empty path get no icon and their slot is collapsed.
                        if (path.isNotEmpty()) {
                            imgView?.let {
                                LoggerHolder.logger.debug()
                                // Every voice note shows the same drawable; only the count of
                                // visible slots reflects the list.
                                it.setImageResource(R.drawable.ic_voice_notes)
                                it.clipToOutline = true
                            }
                        } else {
                            LoggerHolder.logger.debug()
                            imgView?.visibility = View.GONE
                        }
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCVCSize) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // The label still reflects every voice note's size, e.g. two notes of 30,000
                    // and 45,000 bytes give 75,000.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            } else {
                // New layout, skipped for an empty list.
                if (list.isNotEmpty()) {
                    list.take(3).forEachIndexed { index, sData ->
                        val childAt = (screen.findCachedViewById(R.id.idConstraintVNItemsC) as ConstraintLayout).getChildAt(index)
                        val imgView = childAt as ImageView
                        // Same fixed icon in up to three children of idConstraintVNItemsC.
                        imgView.setImageResource(R.drawable.ic_voice_notes)
                        imgView.clipToOutline = true
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCVCSizeC) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // Total across the full list for the new layout's label.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            }
        }
    }

    /**
     * Fills the wallpapers section with Glide thumbnails; onChanged also sends any type without
     * its own branch here. Null changes nothing, and an empty list hides the section while writing
     * a zero total.
     */
    private fun showWallpapers(data: Any?) {
        val list = data as ArrayList<FileItem>?

        if (list != null) {
            // GONE for zero items, VISIBLE otherwise.
            screen.findCachedViewById(R.id.idIncludeWalpapersWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            if (screen.useOldDesign) {
                if (list.isNotEmpty()) {
                    screen.findCachedViewById(R.id.idIncludeWalpapersWC)?.invalidate()

                    //Images
                    val ivImageImages = listOfArgs<ImageView?>(
                        screen.findCachedViewById(R.id.idIncludeWalpapersWC)?.findViewById<ImageView?>(R.id.idWCleanerImg0),
                        screen.findCachedViewById(R.id.idIncludeWalpapersWC)?.findViewById<ImageView?>(R.id.idWCleanerImg1),
                        screen.findCachedViewById(R.id.idIncludeWalpapersWC)?.findViewById<ImageView?>(R.id.idWCleanerImg2),
                        screen.findCachedViewById(R.id.idIncludeWalpapersWC)?.findViewById<ImageView?>(R.id.idWCleanerImg3)
                    )

                    //set image views visibility
                    ivImageImages.forEachIndexed { index, imageView ->
                        if (index < list.size) imageView?.visibility = View.VISIBLE
                        else imageView?.visibility = View.INVISIBLE
                    }

                    //Check if list has files or not
                    list.take(4).forEachIndexed { index, sData ->
                        val path = sData.path
                        // The img ids repeat across sections, but the lookup runs inside this
                        // section's include, so only its own views are found.
                        val imgView: ImageView? = ivImageImages.getOrNull(index)

                        // An empty path gets no load and its slot is collapsed.
                        if (path.isNotEmpty()) {
                            imgView?.let {
                                // Starts an asynchronous load of the path; a newer into() on the
                                // same view cancels this one.
                                Glide.with(screen).load(path).into(it)
                                it.clipToOutline = true
                            }
                        } else {
                            LoggerHolder.logger.debug()
                            imgView?.visibility = View.GONE
                        }
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCWalpaperSize) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // Sum of every wallpaper's size.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            } else {
                if (list.isNotEmpty()) {
                    // Three previews at most in the new layout.
                    list.take(3).forEachIndexed { index, sData ->
                        val childAt = (screen.findCachedViewById(R.id.idConstraintWhatsAppWallItemsC) as ConstraintLayout).getChildAt(index)
                        // Request for the path, started by into().
                        val request = Glide.with(screen).load(sData.path)
                        val imgView = childAt as ImageView
                        request.into(imgView)
                        imgView.clipToOutline = true
                    }
                }

                (screen.findCachedViewById(R.id.idTextViewWCWalpaperSizeC) as TextView?)?.let { textView ->
                    var totalSize = 0L
                    // Whole-list total for the new layout.
                    for (sData in list) totalSize += sData.size
                    textView.text = FileSizeFormatter.formatSize(totalSize)
                }
            }
        }
    }

    /**
     * Runs for every emitted value. Because type is fixed at construction, each instance always
     * casts data to the same shape. Types 0 to 6 are handled inline, 7 to 12 delegate to the
     * helpers above, and any other value, including a negative one, treats data as the wallpaper
     * list.
     */
    override fun onChanged(data: Any?) {
        // The branch order is not significant, since each branch matches a single constant.
        when (type) {
            0 -> {// Images
                // Type 0 requires a non-null ClassPathEntry; null or another type throws from this
                // cast. Its items list drives the section.
                val imgFile = data as ClassPathEntry
                val logger = LoggerHolder.logger
                imgFile.items.isEmpty()
                val list = imgFile.items
                list.size
                FileSizeFormatter.formatSize(imgFile.total)
                logger.debug()

                // With no items arriving, n is called on screen.viewModel's images stream with
                // that stream's own value when that value is non-empty. The section is still
                // hidden by the else branch below.
                if (list.isEmpty()) {
                    if (screen.viewModel?.images?.value?.isNotEmpty() == true) {
                        // Re-emit the current images
                        screen.viewModel?.images?.let { files ->
                            files.n(files.value)
                        }
                    }
                }

                // Items present: show and fill the images section; otherwise hide
                // idIncludeImagesWC.
                if (list.isNotEmpty()) {
                    // Always VISIBLE inside this branch.
                    screen.findCachedViewById(R.id.idIncludeImagesWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                    // Old layout uses idWCleanerImg0 to 3 inside idIncludeImagesWC; type 5 writes
                    // the same views.
                    if (screen.useOldDesign) {
                        if (list.isNotEmpty()) {
                            screen.findCachedViewById(R.id.idIncludeImagesWC)?.invalidate()

                            //Images
                            val ivEfileImages = listOfArgs<ImageView?>(
                                screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg0),
                                screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg1),
                                screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg2),
                                screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg3)
                            )

                            //set image views visibility
                            ivEfileImages.forEachIndexed { index, imageView ->
                                if (index < list.size) imageView?.visibility = View.VISIBLE
                                else imageView?.visibility = View.INVISIBLE
                            }

                            //Check if list has files or not
                            list.take(4).forEachIndexed { index, sData ->
                                val imgPath = sData.path
                                // Null for a slot the include lacks.
                                val imgView: ImageView? = ivEfileImages.getOrNull(index)

                                // Empty paths collapse their slot rather than loading.
                                if (imgPath.isNotEmpty()) {
                                    imgView?.let {
                                        LoggerHolder.logger.debug()
                                        // Loads the image path into the slot asynchronously.
                                        Glide.with(screen).load(sData.path).into(it)
                                        it.clipToOutline = true
                                    }
                                } else {
                                    LoggerHolder.logger.debug()
                                    imgView?.visibility = View.GONE
                                }
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewWCSize) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // The label uses the sum of item sizes, not the entry's total field.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    } else {
                        if (list.isNotEmpty()) {
                            // New layout: up to three children of
                            // idConstraintScreenShotsItemsConfig, the same views type 5 fills.
                            list.take(3).forEachIndexed { index, sData ->
                                val childAt = (screen.findCachedViewById(R.id.idConstraintScreenShotsItemsConfig) as ConstraintLayout).getChildAt(index)
                                // Created here and started by into() below.
                                val request = Glide.with(screen).load(sData.path)
                                // Throws when fewer ImageView children exist than items to show.
                                val imgView = childAt as ImageView
                                request.into(imgView)
                                imgView.clipToOutline = true
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewWCSizeConfig) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // Writes the summed size into idTextViewWCSizeConfig, shared with type
                            // 5.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    }
                } else screen.findCachedViewById(R.id.idIncludeImagesWC)!!.visibility = View.GONE
            }

            // Profile photos: null leaves the section as it is, empty hides it and writes a zero
            // size, and any items show it.
            1 -> {// Profile images
                val list = data as ArrayList<FileItem>?

                if (list != null) {
                    // Visibility follows the list size directly: 0 gives GONE.
                    screen.findCachedViewById(R.id.idIncludeProfilePhotoWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                    if (screen.useOldDesign) {
                        if (list.isNotEmpty()) {
                            screen.findCachedViewById(R.id.idIncludeProfilePhotoWC)?.invalidate()

                            //Images
                            val ivEfileImages = listOfArgs<ImageView?>(
                                screen.findCachedViewById(R.id.idIncludeProfilePhotoWC)?.findViewById<ImageView?>(R.id.idWCleanerImg0),
                                screen.findCachedViewById(R.id.idIncludeProfilePhotoWC)?.findViewById<ImageView?>(R.id.idWCleanerImg1),
                                screen.findCachedViewById(R.id.idIncludeProfilePhotoWC)?.findViewById<ImageView?>(R.id.idWCleanerImg2),
                                screen.findCachedViewById(R.id.idIncludeProfilePhotoWC)?.findViewById<ImageView?>(R.id.idWCleanerImg3)
                            )

                            //set image views visibility
                            ivEfileImages.forEachIndexed { index, imageView ->
                                if (index < list.size) imageView?.visibility = View.VISIBLE
                                else imageView?.visibility = View.INVISIBLE
                            }

                            //Check if list has files or not
                            list.take(4).forEachIndexed { index, sData ->
                                val path = sData.path
                                // img ids are looked up inside the profile include, so they do not
                                // clash with the images section's views.
                                val imgView: ImageView? = ivEfileImages.getOrNull(index)

                                // Empty path hides the slot.
                                if (path.isNotEmpty()) {
                                    imgView?.let {
                                        // Thumbnail load for the photo path.
                                        Glide.with(screen).load(sData.path).into(it)
                                        it.clipToOutline = true
                                    }
                                } else {
                                    LoggerHolder.logger.debug()
                                    imgView?.visibility = View.GONE
                                }
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewWCProfilePhotoSize) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // Sum of all profile photo sizes.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    } else {
                        if (list.isNotEmpty()) {
                            // Up to three children in the new layout.
                            list.take(3).forEachIndexed { index, sData ->
                                val childAt = (screen.findCachedViewById(R.id.idConstraintWhatsAppProfileItemsC) as ConstraintLayout).getChildAt(index)
                                // Request built before the child is cast.
                                val request = Glide.with(screen).load(sData.path)
                                // Child must be an ImageView.
                                val imgView = childAt as ImageView
                                request.into(imgView)
                                imgView.clipToOutline = true
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewWCProfilePhotoSizeC) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // Total for the new layout's profile label, 0 for an empty list.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    }
                }
            }

            // GIF files: loaded like images with no frame transform. Glide decodes GIF content as
            // an animated drawable by default.
            2 -> { // Gif Files
                val list = data as ArrayList<FileItem>?

                if (list != null) {
                    // GONE when no GIFs were found.
                    screen.findCachedViewById(R.id.idIncludeGifFilesWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                    if (screen.useOldDesign) {
                        if (list.isNotEmpty()) {
                            screen.findCachedViewById(R.id.idIncludeGifFilesWC)?.invalidate()

                            //Images
                            val ivEfileImages = listOfArgs<ImageView?>(
                                screen.findCachedViewById(R.id.idIncludeGifFilesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg0),
                                screen.findCachedViewById(R.id.idIncludeGifFilesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg1),
                                screen.findCachedViewById(R.id.idIncludeGifFilesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg2),
                                screen.findCachedViewById(R.id.idIncludeGifFilesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg3)
                            )

                            //set image views visibility
                            ivEfileImages.forEachIndexed { index, imageView ->
                                if (index < list.size) imageView?.visibility = View.VISIBLE
                                else imageView?.visibility = View.INVISIBLE
                            }

                            //Check if list has files or not
                            list.take(4).forEachIndexed { index, sData ->
                                val path = sData.path
                                // Slot lookup tolerating missing ids.
                                val imgView: ImageView? = ivEfileImages.getOrNull(index)

                                if (path.isNotEmpty()) {
                                    imgView?.let {
                                        // Loads the file; an animated result plays in the view.
                                        Glide.with(screen).load(sData.path).into(it)
                                        it.clipToOutline = true
                                    }
                                } else {
                                    LoggerHolder.logger.debug()
                                    imgView?.visibility = View.GONE
                                }
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewWCGifSize) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // Total of every GIF's size.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    } else {
                        if (list.isNotEmpty()) {
                            // At most three GIFs in the new layout.
                            list.take(3).forEachIndexed { index, sData ->
                                val childAt = (screen.findCachedViewById(R.id.idConstraintWhatsAppGifItemsC) as ConstraintLayout).getChildAt(index)
                                // Request for the GIF path, started by into().
                                val request = Glide.with(screen).load(sData.path)
                                val imgView = childAt as ImageView
                                request.into(imgView)
                                imgView.clipToOutline = true
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewWCGifSizeC) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // Sum for the new layout's GIF label.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    }
                }
            }

            // Status files: same flow as the other image sections, except that the old layout's
            // slots use the idLFCleanerImg ids inside idIncludeStatusFilesWC.
            3 -> {  // Status Files
                val list = data as ArrayList<FileItem>?

                if (list != null) {
                    val logger = LoggerHolder.logger
                    list.size
                    logger.debug()
                    // Hidden for zero items, shown otherwise.
                    screen.findCachedViewById(R.id.idIncludeStatusFilesWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                    if (screen.useOldDesign) {
                        if (list.isNotEmpty()) {
                            screen.findCachedViewById(R.id.idIncludeStatusFilesWC)?.invalidate()

                            //Images
                            val ivEfileImages = listOfArgs<ImageView?>(
                                screen.findCachedViewById(R.id.idIncludeStatusFilesWC)?.findViewById<ImageView?>(R.id.idLFCleanerImg0),
                                screen.findCachedViewById(R.id.idIncludeStatusFilesWC)?.findViewById<ImageView?>(R.id.idLFCleanerImg1),
                                screen.findCachedViewById(R.id.idIncludeStatusFilesWC)?.findViewById<ImageView?>(R.id.idLFCleanerImg2),
                                screen.findCachedViewById(R.id.idIncludeStatusFilesWC)?.findViewById<ImageView?>(R.id.idLFCleanerImg3)
                            )

                            //set image views visibility
                            ivEfileImages.forEachIndexed { index, imageView ->
                                if (index < list.size) imageView?.visibility = View.VISIBLE
                                else imageView?.visibility = View.INVISIBLE
                            }

                            //Check if list has files or not
                            list.take(4).forEachIndexed { index, sData ->
                                val path = sData.path
                                // Null when the include lacks the id.
                                val imgView: ImageView? = ivEfileImages.getOrNull(index)

                                if (path.isNotEmpty()) {
                                    imgView?.let {
                                        // Thumbnail load for the status file path.
                                        Glide.with(screen).load(sData.path).into(it)
                                        it.clipToOutline = true
                                    }
                                } else {
                                    LoggerHolder.logger.debug()
                                    imgView?.visibility = View.GONE
                                }
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewStatusFilesSize) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // Total size of all status files.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    } else {
                        if (list.isNotEmpty()) {
                            // Up to three children of idConstraintStatusFilesItemsC.
                            list.take(3).forEachIndexed { index, sData ->
                                val childAt = (screen.findCachedViewById(R.id.idConstraintStatusFilesItemsC) as ConstraintLayout).getChildAt(index)
                                // Request started by into() on the child below.
                                val request = Glide.with(screen).load(sData.path)
                                val imgView = childAt as ImageView
                                request.into(imgView)
                                imgView.clipToOutline = true
                            }
                        }

                        (screen.findCachedViewById(R.id.idTextViewStatusFilesSizeC) as TextView?)?.let { textView ->
                            var totalSize = 0L
                            // New layout status size label.
                            for (sData in list) totalSize += sData.size
                            textView.text = FileSizeFormatter.formatSize(totalSize)
                        }
                    }
                }
            }

            // Type 4 carries a byte count as a non-null Long; null or another type throws from the
            // cast.
            4 -> {  // Memory size
                // The memory usage label is written before the empty check, so it reflects every
                // value, including 0.
                val size = data as Long
                (screen.findCachedViewById(R.id.idTextWhatsAppMemUsage) as TextView).text = BindingHelper.formatMemoryUsage(size)
                // Zero or a negative count counts as nothing found: isLoaded becomes true and the
                // noItemFound view is shown. A count of 0 shows that view, while a count of 1
                // hides it.
                if (size <= 0L) {
                    screen.isLoaded = true
                    (screen.findCachedViewById(R.id.noItemFound) as ConstraintLayout).visibility = View.VISIBLE
                } else {
                    // Any positive count clears isLoaded and hides the empty-state view.
                    screen.isLoaded = false
                    (screen.findCachedViewById(R.id.noItemFound) as ConstraintLayout).visibility = View.GONE
                }
            }

            // Images config: fills the same images views as type 0, but only while
            // screen.viewModel's imagesConfig entry exists and has an empty items list.
            5 -> {// Images Config
                // Unchecked cast; null skips the branch below.
                val list = data as ArrayList<FileItem>?

                if (screen.viewModel?.imagesConfig?.value?.items?.isEmpty() == true && list != null) {
                    // An empty incoming list hides idIncludeImagesWC when the guard passes.
                    if (list.isNotEmpty()) {
                        // VISIBLE whenever this line is reached.
                        screen.findCachedViewById(R.id.idIncludeImagesWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                        if (screen.useOldDesign) {
                            if (list.isNotEmpty()) {
                                screen.findCachedViewById(R.id.idIncludeImagesWC)?.invalidate()

                                //Images
                                val ivEfileImages = listOfArgs<ImageView?>(
                                    screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg0),
                                    screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg1),
                                    screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg2),
                                    screen.findCachedViewById(R.id.idIncludeImagesWC)?.findViewById<ImageView?>(R.id.idWCleanerImg3)
                                )

                                //set image views visibility
                                ivEfileImages.forEachIndexed { index, imageView ->
                                    if (index < list.size) imageView?.visibility = View.VISIBLE
                                    else imageView?.visibility = View.INVISIBLE
                                }

                                //Check if list has files or not
                                list.take(4).forEachIndexed { index, sData ->
                                    val imgPath = sData.path
                                    // Slot by index, null when missing.
                                    val imgView: ImageView? = ivEfileImages.getOrNull(index)

                                    // Empty paths collapse their slot.
                                    if (imgPath.isNotEmpty()) {
                                        imgView?.let {
                                            LoggerHolder.logger.debug()
                                            // Loads the image into the shared images slot.
                                            Glide.with(screen).load(sData.path).into(it)
                                            it.clipToOutline = true
                                        }
                                    } else {
                                        LoggerHolder.logger.debug()
                                        imgView?.visibility = View.GONE
                                    }
                                }
                            }

                            (screen.findCachedViewById(R.id.idTextViewWCSize) as TextView?)?.let { textView ->
                                var totalSize = 0L
                                // The sum goes to idTextViewWCSize, which type 0 also writes.
                                for (sData in list) totalSize += sData.size
                                textView.text = FileSizeFormatter.formatSize(totalSize)
                            }
                        } else {
                            if (list.isNotEmpty()) {
                                // Up to three children of the shared screenshots ConstraintLayout.
                                list.take(3).forEachIndexed { index, sData ->
                                    val childAt = (screen.findCachedViewById(R.id.idConstraintScreenShotsItemsConfig) as ConstraintLayout).getChildAt(index)
                                    // Request for the path, started below.
                                    val request = Glide.with(screen).load(sData.path)
                                    val imgView = childAt as ImageView
                                    request.into(imgView)
                                    imgView.clipToOutline = true
                                }
                            }

                            (screen.findCachedViewById(R.id.idTextViewWCSizeConfig) as TextView?)?.let { textView ->
                                var totalSize = 0L
                                // Writes the same config size label that type 0 uses.
                                for (sData in list) totalSize += sData.size
                                textView.text = FileSizeFormatter.formatSize(totalSize)
                            }
                        }
                    } else screen.findCachedViewById(R.id.idIncludeImagesWC)!!.visibility = View.GONE
                }
            }

            // Videos: unguarded, like showAudio. An empty list may trigger n on the viewModel's
            // videoFiles stream, and then the section is hidden.
            6 -> {// Videos
                val list = data as ArrayList<FileItem>?

                if (list != null && list.isEmpty()) {
                    // Tests videoFiles' own value; a null anywhere in the chain skips the n call.
                    if (screen.viewModel?.videoFiles?.value?.isNotEmpty() == true) {
                        // Re-emit the current videos
                        screen.viewModel?.videoFiles?.let { videos ->
                            videos.n(videos.value)
                        }
                    }
                }
                // Null leaves the video section as it was.
                if (list != null) {
                    if (list.isNotEmpty()) {

                        // Always VISIBLE inside the non-empty branch.
                        screen.findCachedViewById(R.id.idIncludeVideoWC)!!.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                        if (screen.useOldDesign) {
                            if (list.isNotEmpty()) {
                                screen.findCachedViewById(R.id.idIncludeVideoWC)?.invalidate()

                                //Images
                                val ivVideoImages = listOfArgs<ImageView?>(
                                    screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV0),
                                    screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV1),
                                    screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV2),
                                    screen.findCachedViewById(R.id.idIncludeVideoWC)?.findViewById<ImageView?>(R.id.idWCleanerV3)
                                )

                                //set image views visibility
                                ivVideoImages.forEachIndexed { index, imageView ->
                                    if (index < list.size) imageView?.visibility = View.VISIBLE
                                    else imageView?.visibility = View.INVISIBLE
                                }

                                //Check if list has files or not
                                list.take(4).forEachIndexed { index, sData ->
                                    val imgPath = sData.path
                                    // Null for slot indexes the include does not provide.
                                    val imgView: ImageView? = ivVideoImages.getOrNull(index)

                                    // Empty paths collapse their slot.
                                    if (imgPath.isNotEmpty()) {
                                        imgView?.let {
                                            LoggerHolder.logger.debug()
                                            // Asynchronous video frame load into the slot.
                                            Glide.with(screen).load(sData.path).into(it)
                                            it.clipToOutline = true
                                        }
                                    } else {
                                        LoggerHolder.logger.debug()
                                        imgView?.visibility = View.GONE
                                    }
                                }
                            }

                            (screen.findCachedViewById(R.id.idTextViewWCVideoSize) as TextView?)?.let { textView ->
                                var totalSize = 0L
                                // Total of all video sizes, not just the four previewed.
                                for (sData in list) totalSize += sData.size
                                textView.text = FileSizeFormatter.formatSize(totalSize)
                            }
                        } else {
                            if (list.isNotEmpty()) {
                                // Up to three children of idConstraintVideoItemsConfig, which
                                // showVideos also fills.
                                list.take(3).forEachIndexed { index, sData ->
                                    val childAt = (screen.findCachedViewById(R.id.idConstraintVideoItemsConfig) as ConstraintLayout).getChildAt(index)
                                    // Request started by into() below.
                                    val request = Glide.with(screen).load(sData.path)
                                    val imgView = childAt as ImageView
                                    request.into(imgView)
                                    imgView.clipToOutline = true
                                }
                            }

                            (screen.findCachedViewById(R.id.idTextViewWCVideoSizeC) as TextView?)?.let { textView ->
                                var totalSize = 0L
                                // Writes the summed size into the label that showVideos also
                                // writes.
                                for (sData in list) totalSize += sData.size
                                textView.text = FileSizeFormatter.formatSize(totalSize)
                            }
                        }
                    } else screen.findCachedViewById(R.id.idIncludeVideoWC)!!.visibility = View.GONE
                }
            }

            // Video section, drawn only when the viewModel's videos list is empty.
            7 -> {
                showVideos(data)
            }

            // Audio section, unguarded, with the n call for empty input.
            8 -> {
                showAudio(data)
            }

            // Audio section again, drawn only when the viewModel's audioFiles list is empty.
            9 -> {
                showAudioFiles(data)
            }

            // Document icons section.
            10 -> {
                showDocuments(data)
            }

            // Stickers with center-cropped animated frames.
            11 -> {
                showStickers(data)
            }

            // Voice notes with one fixed icon each.
            12 -> {
                showVoiceNotes(data)

            }

            else -> {   //Wallpapers
                // Reached for every type not matched above, not only the wallpaper stream.
                showWallpapers(data)
            }
        }
    }
}
