package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cleaner.DeepCleanViewModel
import cleaner.FileSizeFormatter
import cleaner.JunkItem
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * One list of the deep clean-up screen: a row per [JunkItem] of [items] (the screen's own backing
 * list, filled and notified by the screen) with its name, size and a check box; a tap on the row or
 * the box flips the item's selection through [onItemSelected] and redraws the row.
 */
class JunkItemAdapter(
    private val context: Context,
    private val items: ArrayList<Any>,
    private val onItemSelected: (JunkItem) -> Unit
) : RecyclerView.Adapter<JunkItemAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.junkItemIcon)
        val name: TextView = view.findViewById(R.id.junkItemName)
        val size: TextView = view.findViewById(R.id.junkItemSize)
        val check: CheckBox = view.findViewById(R.id.junkItemCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_junk_file, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] as JunkItem
        holder.name.text = item.name
        holder.size.text = FileSizeFormatter.formatSize(item.size)
        holder.icon.setImageResource(iconFor(item))
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = item.isSelected
        val toggle = View.OnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemSelected(items[pos] as JunkItem)
                notifyItemChanged(pos)
            }
        }
        holder.itemView.setOnClickListener(toggle)
        holder.check.setOnClickListener(toggle)
    }

    private fun iconFor(item: JunkItem): Int = when {
        item.file.isDirectory -> R.drawable.ic_junk_files_sub_icon
        item.size == 0L -> R.drawable.ic_empty_files_sub_icon
        item.file.extension.lowercase() == "log" -> R.drawable.ic_log_files_icon
        item.file.extension.lowercase() in DeepCleanViewModel.JUNK_EXTENSIONS -> R.drawable.ic_temp_files_icon
        item.path.contains("/.thumbnails/") -> R.drawable.ic_thumbnail_files_icon
        else -> R.drawable.ic_junk_files_sub_icon
    }
}
