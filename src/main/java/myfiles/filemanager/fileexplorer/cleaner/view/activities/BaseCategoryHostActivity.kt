package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.os.Bundle
import app.dispatch.BaseActivity
import app.util2.startCleanerItemsActivity

/**
 * Entry to one photo category from the photos cleaner. Extras: "selectedCategory" (0 similar
 * images, 5 screenshots), "isBrowseSelected" / "isCleanerSelected" (review the category, or clean
 * it) and "previousScreen" (12 review, 13 clean). It opens the cleaner list for the category —
 * the images themselves to review, or the groups of similar images to clean; screenshots are one
 * list either way — and closes itself, so back returns to the photos cleaner.
 */
class BaseCategoryHostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category = intent.getIntExtra("selectedCategory", 0)
        val clean = intent.getBooleanExtra("isCleanerSelected", false)
        val dataType = when {
            category == 5 -> "Screenshots"
            clean -> "Duplicate photos"
            else -> "Images"
        }
        startCleanerItemsActivity(this, dataType, true, false)
        finish()
    }
}
