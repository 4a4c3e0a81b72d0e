/*
 * Shows albums in a RecyclerView grid: each cell loads the album cover through Glide and reports
 * taps to the AlbumsContract given at construction. Items live in an AsyncListDiffer, so callers
 * replace the list through differ.submitList, and the differ computes changes off the main thread
 * before notifying the adapter. onCreateViewHolder picks a binding from the view type.
 * onBindViewHolder fills the holder according to its class, casting the list entry to Album or
 * FileDate to match.
 */
package app.filebrowser

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.ui.DiffCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import databinding.AlbumsImagesVideosGridLayBinding
import databinding.DateHeaderBinding
import dataclasses.FileDate

class AlbumListAdapter  constructor(
    val selectionListener: AlbumsContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val bitmaps = mutableSetOf<Bitmap>();
    private val updateDatHandler = Handler(Looper.getMainLooper());
    // differ
    @JvmField val differ = AsyncListDiffer(this, DiffCallback(6));
    override fun getItemCount() = differ.currentList.size
    /**
     * Every position reports view type 0, which onCreateViewHolder maps to the album grid cell.
     */
    override fun getItemViewType(position: Int): Int {
        return 0;
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageItemViewHolder) {
            differ.currentList[position].let {
                (it as Album).let { albumItem ->
                    holder.run {
                        val thumbnail = binding.thumbnailImage
                        // Glide first shows a 30% size thumbnail of the same cover, then the cover
                        // resized to 200 by 200. ALL caches both the source data and the resized
                        // result on disk, and the holder's placeholder shows until loading
                        // finishes.
                        Glide.with(thumbnail)
                            .load(albumItem.cover)
                            .thumbnail(0.3f)
                            .placeholder(placeholder)
                            .override(200, 200)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(thumbnail)
                        // The listener is set again on each bind, so a recycled cell always
                        // reports the album currently bound to it.
                        binding.thumbnailImage.setOnClickListener {
                            adapter.selectionListener.onAlbumClicked(albumItem)
                        }
                        binding.idTextFolderName.text = albumItem.albumName
                        // The count is shown as a plain number, for example 42 becomes "42".
                        binding.idTextFolderSize.text = albumItem.mediaCount.toString()
                    }
                }
            }
        } else if (holder is ConstraintItemViewHolder) {
            differ.currentList[position].let {
                holder.run {
                    (it as FileDate).let { dateHeaderItem ->
                        binding.textDate.text = dateHeaderItem.date ?: ""
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ImageItemViewHolder(
                    this,
                    AlbumsImagesVideosGridLayBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            1 -> {
                ConstraintItemViewHolder(
                    DateHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any view type other than 0 or 1 fails immediately instead of returning a holder.
                throw IllegalArgumentException("Invalid view type");
            }
        }
    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ImageItemViewHolder) {
        }
    }
}
