package pager

import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity

/**
 * Home pager callback: when a page is selected, the bottom navigation marks its tab (page 0 the
 * cleaner, page 1 the files) and the status bar takes the page's colours, app_color01 with light
 * icons over the cleaner page (as HomeActivity.onCreate sets it) and white with dark icons over
 * the files page.
 */
class HomePageChangeCallback(
    private val activity: HomeActivity,
    private val window: Window
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val cleanerPage = position == HomeActivity.PAGE_ZERO
        val navView = activity.getCachedView(R.id.bottom_nav_view) as? BottomNavigationView
        val itemId = if (cleanerPage) R.id.cleanerID else R.id.filesID
        // Selecting the tab again goes through HomeNavigationHandler, which only sets this page.
        if (navView != null && navView.menu.findItem(itemId) != null && navView.selectedItemId != itemId) {
            navView.selectedItemId = itemId
        }
        val decor = window.decorView
        if (cleanerPage) {
            window.statusBarColor = ContextCompat.getColor(activity, R.color.app_color01)
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
