/*
 * Turns a list of uri strings into full-screen picture pages: setItems replaces the whole list and
 * redraws every page, each holder is a bare ImageView filling the pager, and binding loads that
 * position's uri through Glide.
 */
package ph

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Pages of the open-with screen: one full-screen picture per shared media uri (a video shows its
 * first frame).
 */
class MediaPagerAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<MediaPagerAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private val items = ArrayList<String>()

    /**
     * Copies the entries, so later changes to the caller's list do not alter the pages until
     * setItems runs again.
     */
    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context).apply {
            // ViewPager2 requires each page to fill the pager, so both sides must be MATCH_PARENT.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        Glide.with(activity).load(android.net.Uri.parse(items[position])).into(holder.image)
    }
}
