/*
 * Shows a grid of file thumbnails split by header items, and tracks which files the user has
 * checked. Rows come from an AsyncListDiffer: a DateHeaderItem gets view type 1, and any other row
 * gets view type 0 and is bound as a FileItem. Selection lives in selectedItems, which each bind
 * reads to set the check box. Every method that changes selection reports the new count and set to
 * the listener and refreshes the affected rows. Thumbnails load through Coil, and onViewRecycled
 * cancels a holder's load and its pending handler callback so a reused view gets no stale work.
 */
package app.cleanable

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.m3_2
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import la.f_2
import app.cleaner.ui.DiffCallback
import app.cleaner.ui.ItemLongClickListener
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView
import app.files2.FileItem
import app.files2.FileItemList
import cleaner.FileSizeFormatter
import w6.ConstraintItemBinding
import app.cleanable.MediaClickListener as ItemClickListener
import app.listitems.DateHeaderItem

class DuplicateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Runs on the main looper; onViewRecycled removes a recycled thumbnail holder's clickHandler
     * from its queue.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps the order files were checked in and holds no duplicates. selectItem relies on the
     * Boolean from add to skip files already checked.
     */
    @JvmField val selectedItems = LinkedHashSet<FileItem>()
    /**
     * Set by both selectAll overloads and cleared by clearSelection; toggleSelection and
     * selectItem leave it unchanged.
     */
    @JvmField var allSelected: Boolean = false

    @JvmField var listener: SelectionListener? = null

    @JvmField val differ =
        AsyncListDiffer(this, DiffCallback(5))

    /**
     * Any row that is not a DateHeaderItem counts as a file, so onBindViewHolder casts it to
     * FileItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is DateHeaderItem -> 1
            else -> 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.duplicate_grid_lay, parent, false)
                // Id of the first child view that could not be found
                var missingId = R.id.iconLayout
                // Child views are looked up one at a time, and missingId is moved to each id
                // before its lookup. If iconLayout and the video icon are found but idTextItemSize
                // is not, the exception names idTextItemSize.
                val iconLayout = f_2.t(R.id.iconLayout, view) as FrameLayout?
                if (iconLayout != null) {
                    missingId = R.id.idImageViewVideoIcon1
                    val videoIcon = f_2.t(R.id.idImageViewVideoIcon1, view) as DisabledAlphaImageView?
                    if (videoIcon != null) {
                        missingId = R.id.idTextItemSize
                        val sizeText = f_2.t(R.id.idTextItemSize, view) as TextView?
                        if (sizeText != null) {
                            val root = view as LinearLayout
                            missingId = R.id.selectedUnSelectCheck
                            val checkBox = f_2.t(R.id.selectedUnSelectCheck, view) as AppCompatCheckBox?
                            if (checkBox != null) {
                                missingId = R.id.thumbnailImage
                                val thumbnail = f_2.t(R.id.thumbnailImage, view) as ShapeableImageView?
                                if (thumbnail != null) {
                                    val binding = m3_2(
                                        root, iconLayout, sizeText, videoIcon, root, checkBox, thumbnail, 12
                                    )
                                    return ThumbnailViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // Used only for header rows.
            1 -> RecentBindingHolder(
                ConstraintItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ThumbnailViewHolder -> {
                // Valid while the list holds only FileItems and DateHeaderItems, since view type 0
                // covers every non-header row.
                val fileItem = differ.currentList[position] as FileItem
                val thumbnailIv = holder.binding.h as ShapeableImageView

                // A 100 x 100 px thumbnail of the file, cached under its path, into the
                // ThumbnailTarget, through the app's shared image loader.
                val request = ImageRequest.Builder(thumbnailIv.context)
                    .data(fileItem.path)
                    .size(100, 100)
                    .memoryCacheKey(fileItem.path)
                    .target(ThumbnailTarget(thumbnailIv, fileItem, thumbnailIv, fileItem, thumbnailIv))
                    .build()
                // The load finishes later, after this bind returns. That is why onViewRecycled
                // disposes it before the view is reused.
                thumbnailIv.context.imageLoader.enqueue(request)

                (holder.binding.h as ShapeableImageView)
                    .setOnClickListener(ItemClickListener(holder.adapter, fileItem, 0))
                // Listeners are set again on every bind, so they hold the file now at this
                // position, not one bound earlier to the recycled view.
                holder.checkBox.setOnClickListener(ItemClickListener(holder.adapter, fileItem, 1))
                holder.thumbnailImage.setOnLongClickListener(ItemLongClickListener(holder.adapter, fileItem, 4))
                val videoIcon = holder.binding.e as DisabledAlphaImageView
                // The icon shows only when the mime type contains "video". All other
                // files hide it.
                videoIcon.visibility =
                    if (!fileItem.mimeType.contains("video", false)) View.GONE else View.VISIBLE
                (holder.binding.d as TextView).text = FileSizeFormatter.formatSize(fileItem.size)
                // The check state comes from selectedItems on each bind, so a notifyItemChanged
                // after a selection change is enough to redraw the box.
                holder.checkBox.isChecked = holder.adapter.selectedItems.contains(fileItem)
            }

            is RecentBindingHolder -> {
                val dateHeader = differ.currentList[position] as DateHeaderItem
                (holder.binding.dateText as TextView).text = dateHeader.date ?: ""
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Only thumbnail holders have a load and a click callback to cancel; header holders need
     * nothing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ThumbnailViewHolder) {
            holder.thumbnailImage.dispose()
            handler.removeCallbacks(holder.clickHandler)
        }
    }

    /**
     * Only FileItem entries of list are added, and files already checked stay checked. The
     * listener then gets the combined count.
     */
    fun selectAll(list: FileItemList) {
        allSelected = true
        notifyDataSetChanged()
        selectedItems.addAll(list.filterIsInstance<FileItem>())
        listener?.onSelectionChanged(selectedItems.size, selectedItems)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGridSpan(it: RecyclerView) {
        (it.layoutManager as? GridLayoutManager)?.apply {
            // Three columns; the span lookup decides how many of them each row takes.
            spanCount = 3
            spanSizeLookup = GridSpanSizeLookup(this@DuplicateAdapter, 0)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Cleared before the redraw, so every rebound check box shows unchecked.
        selectedItems.clear()
        allSelected = false
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedItems.size, selectedItems)
    }

    fun toggleSelection(item: FileItem) {
        // indexOf matches by equals. A file that is not in the shown list gives -1, and then
        // selection, the listener and the rows are left untouched.
        val position = differ.currentList.indexOf(item)
        if (position != -1) {
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)
            }
            // The listener gets the count after the change. For example, checking a third file
            // reports 3.
            listener?.onSelectionChanged(selectedItems.size, selectedItems)
            notifyItemChanged(position)
        }
    }

    /** Shows [list] (files and group headers); the diff runs off the main thread. */
    fun submitList(list: List<Any>?) {
        differ.submitList(list)
    }

    /** The checked files, in the order they were checked. */
    @JvmName("checkedItems")
    fun getSelectedItems(): Set<FileItem> = selectedItems

    /** Checks every file of the shown list (the group headers are not selectable). */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        allSelected = true
        // Header rows are filtered out, so the count sent to the listener counts files only.
        selectedItems.addAll(differ.currentList.filterIsInstance<FileItem>())
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedItems.size, selectedItems)
    }

    /** Checks [item] (a long press starts selection with it); an item already checked stays checked. */
    fun selectItem(item: FileItem) {
        val position = differ.currentList.indexOf(item)
        // add returns false for a file already checked, so that case sends no event and no redraw.
        if (position != -1 && selectedItems.add(item)) {
            listener?.onSelectionChanged(selectedItems.size, selectedItems)
            notifyItemChanged(position)
        }
    }

    /** Checks the files of [list] (the select-all of one type and size): [selectAll] for a given list. */
    fun selectItems(list: FileItemList) = selectAll(list)

    /** Unchecks every file: the select-all box's name for [clearSelection]. */
    fun deselectAll() = clearSelection()
}
