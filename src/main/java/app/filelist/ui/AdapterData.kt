package app.filelist.ui

import android.content.Context
import app.cleanable.RecentFilesAdapter

/**
 * RecentFilesAdapter.setData under the argument names the WhatsApp cleaner list passes: [isGrid]
 * shows grid cells, [isPicker] the adapter's selection-mode rows.
 */
internal fun setAdapterData(
    recentFilesAdapter: RecentFilesAdapter,
    items: java.util.ArrayList<Any?>?,
    mContext: Context,
    isGrid: Boolean,
    isPicker: Boolean
) = RecentFilesAdapter.setData(recentFilesAdapter, items, mContext, isGrid, isPicker)
