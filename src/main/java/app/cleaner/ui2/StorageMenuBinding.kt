package app.cleaner.ui2

import android.view.MenuItem

/**
 * The three items of the documents screen's toolbar menu (menu_data_storage_toolbar): more
 * options, the list/grid switch and search.
 */
class StorageMenuBinding(
    @JvmField val moreOptions: MenuItem,
    @JvmField val listView: MenuItem,
    @JvmField val search: MenuItem
)
