/*
 * Feeds a three-column grid of media thumbnails grouped under date headers, backed by an
 * AsyncListDiffer whose list mixes DateHeaderItem and FileItem entries. Each entry's class picks
 * the view type, which picks the layout and holder. File cells load a Glide thumbnail, a video
 * badge and a checkbox tied to selectedItems. selectAll, clearSelection and toggleSelection each
 * change selectedItems and then report its size and contents to selectionListener. For the span
 * setup to apply, attachRecyclerView needs a RecyclerView that already has a GridLayoutManager.
 */
package app.filebrowser

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import app.cleanable.GridSpanSizeLookup
import app.cleaner.ui.DiffCallback
import app.cleaner.ui.ItemLongClickListener
import app.util2.toFileType
import app.databinding.BottomNavBinding
import app.databinding.ConstraintItemBinding
import myfiles.filemanager.fileexplorer.cleaner.R
import app.files2.FileIconMapper
import app.files2.FileItem
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView
import app.listitems.DateHeaderItem as FileDate
import viewutil.ViewFinder

class MediaGridAdapter(@JvmField val selectionListener: SelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps selected files unique (by equals/hashCode) and in selection order; the listener
     * receives this same set object, so it sees later changes too.
     */
    val selectedItems = LinkedHashSet<FileItem>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Written by setSelectionMode; binding decides checkbox visibility from selectedItems instead
     * of from this flag.
     */
    @JvmField var selectionMode: Boolean? = false

    /** DiffUtil */
    @JvmField val differ =
        AsyncListDiffer(this, DiffCallback(7))

    /**
     * The count includes date headers as well as files.
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Any entry that is not a DateHeaderItem counts as a file cell, so the FileItem cast in
     * onBindViewHolder relies on the list holding only these two kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (differ.currentList[position]) {
            is FileDate -> TYPE_HEADER
            else -> TYPE_ITEM
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_HEADER -> return FolderItemViewHolder(
                ConstraintItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.images_videos_grid_lay, parent, false)

                // Bind the item views by id; the id left in missingId is the first one not found
                var missingId = R.id.iconLayout
                val iconLayout =
                    ViewFinder.findChildViewById(R.id.iconLayout, view) as FrameLayout?
                if (iconLayout != null) {
                    missingId = R.id.idImageViewVideoIcon1
                    val videoIcon =
                        ViewFinder.findChildViewById(R.id.idImageViewVideoIcon1, view) as DisabledAlphaImageView?
                    if (videoIcon != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException here.
                        val root = view as LinearLayout
                        missingId = R.id.selectedUnSelectCheck
                        val checkBox =
                            ViewFinder.findChildViewById(R.id.selectedUnSelectCheck, view) as AppCompatCheckBox?
                        if (checkBox != null) {
                            missingId = R.id.thumbnailImage
                            val thumbnail =
                                ViewFinder.findChildViewById(R.id.thumbnailImage, view) as ShapeableImageView?
                            if (thumbnail != null) {
                                return MediaItemViewHolder(
                                    this,
                                    BottomNavBinding(root, iconLayout, videoIcon, checkBox, thumbnail)
                                )
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if iconLayout and the
                // video icon are found but the checkbox is not, missingId still holds
                // selectedUnSelectCheck, and that resource name goes into the message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaItemViewHolder -> {
                val fileItem = differ.currentList[position] as FileItem
                val binding = holder.binding
                val thumb = binding.thumbnailImage

                // The request is fixed at 200x200 px and scaled by sizeMultiplier 0.3 to about
                // 60x60. The icon for the file's mime type shows until the image loads, and
                // DiskCacheStrategy.ALL caches both source and decoded data on disk.
                Glide.with(thumb)
                    .load(fileItem.path)
                    .sizeMultiplier(0.3f)
                    .placeholder(
                        FileIconMapper.iconFor(
                            fileItem.mimeType.toFileType()
                        ).iconRes
                    )
                    .override(200, 200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(thumb)

                // Listeners are rebuilt on every bind so they carry the file now at this position;
                // the thumbnail tap, checkbox tap and long press each pass a distinct number (0,
                // 1, 5).
                binding.thumbnailImage.setOnClickListener(MediaItemClickListener(this, fileItem, 0))
                holder.checkBox.setOnClickListener(MediaItemClickListener(this, fileItem, 1))
                holder.thumbnail.setOnLongClickListener(ItemLongClickListener(this, fileItem, 5))

                // The match is case-sensitive, so "video/mp4" shows the badge but "VIDEO/MP4"
                // would not.
                binding.idImageViewVideoIcon1.visibility =
                    if (fileItem.mimeType.contains("video", false))
                        View.VISIBLE else
                        View.GONE

                // Every cell shows its checkbox as soon as at least one file is selected.
                val isSelectionMode = selectedItems.isNotEmpty()

                holder.checkBox.visibility =
                    if (isSelectionMode) View.VISIBLE else View.GONE

                holder.checkBox.isChecked =
                    selectedItems.contains(fileItem)

            }

            is FolderItemViewHolder -> {
                val header = differ.currentList[position] as FileDate
                // A null date shows as empty text.
                holder.binding.dateText.text = header.date ?: ""
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is MediaItemViewHolder) {
            // Clearing cancels any pending load, so a late result cannot land in a holder that has
            // been reused for another file.
            Glide.with(holder.thumbnail).clear(holder.thumbnail)
        }
    }

    /** Selection API */
    fun selectAll() {
        // notifyDataSetChanged inside setSelectionMode only schedules a rebind, so the cells
        // redraw with the set as filled below.
        setSelectionMode(true)
        selectedItems.clear()

        // Only file items, not date headers
        val filesOnly = differ.currentList.filterIsInstance<FileItem>()
        selectedItems.addAll(filesOnly)

        val count = selectedItems.size

        selectionListener.onSelectionChanged(count, selectedItems)
    }



    /** Selection mode */
    fun setSelectionMode(mode: Boolean?) {
        selectionMode = mode
        notifyDataSetChanged()

    }

    /** [attachGridLayoutManager] under the name the images/videos grid calls. */
    fun attachRecyclerView(recyclerView: RecyclerView) = attachGridLayoutManager(recyclerView)

    /** RecyclerView attach */
    fun attachGridLayoutManager(recyclerView: RecyclerView) {
        // Nothing changes if the layout manager is null or not a GridLayoutManager; otherwise the
        // grid gets 3 columns and a GridSpanSizeLookup built from this adapter and 2.
        recyclerView.layoutManager?.let {
            (it as? GridLayoutManager)?.apply {
                spanCount = 3
                spanSizeLookup = GridSpanSizeLookup(this@MediaGridAdapter, 2)
            }
        }
    }






    fun clearSelection() {
        selectedItems.clear()
        // After clearing, the listener receives count 0 and the same, now empty, set.
        setSelectionMode(false)

        selectionListener?.onSelectionChanged(
            selectedItems.size,
            selectedItems
        )
    }

    fun toggleSelection(item: FileItem) {

        // indexOf compares with equals, so an item equal to a list entry is found; an item not in
        // the current list leaves the selection unchanged and notifies no one.
        val pos = differ.currentList.indexOf(item)
        if (pos == -1) return

        if (selectedItems.contains(item))
            selectedItems.remove(item)
        else
            selectedItems.add(item)

        // Always notify the listener
        selectionListener?.onSelectionChanged(
            selectedItems.size,
            selectedItems
        )

        // Only the toggled row is rebound, which refreshes its checkbox state.
        notifyItemChanged(pos)
    }

    private companion object {
        /**
         * These are the ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
    }


}
