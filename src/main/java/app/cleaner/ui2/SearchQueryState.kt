package app.cleaner.ui2

import android.view.MenuItem
import androidx.core.view.MenuItemCompat

/**
 * Watches the search screen's toolbar search item: collapsing it is a back press on the screen
 * (clears a selection first, else leaves search).
 */
class SearchQueryState(private val fragment: SearchFragment) : MenuItemCompat.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        fragment.handleBackPress()
        return true
    }
}
