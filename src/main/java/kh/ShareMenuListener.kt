/*
 * Shares the media of the pager's current page: the entry at that page's index in the shared
 * selected-path list is parsed as a uri, sent in an ACTION_SEND intent through a chooser, and the
 * click always counts as handled.
 */
package kh

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import myfiles.filemanager.fileexplorer.cleaner.R
import ph.ShareHelper

/**
 * Share action of the open-with screen: sends the media on the current page on to another app.
 */
class ShareMenuListener(private val activity: Activity) : MenuItem.OnMenuItemClickListener {

    /**
     * Each early return still gives true, so a missing list, pager or entry consumes the click
     * silently.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val paths = ShareHelper.selectedPaths.value ?: return true
        val pager = activity.findViewById<ViewPager2>(R.id.media_viewPager) ?: return true
        // With 3 paths and currentItem 5, getOrNull gives null and nothing is shared.
        val uriString = paths.getOrNull(pager.currentItem) ?: return true
        val uri = Uri.parse(uriString)
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType(activity.contentResolver.getType(uri) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(shareIntent, "Share"))
        return true
    }
}
