package fh

import android.view.View
import androidx.activity.ComponentActivity

/**
 * Toolbar navigation of the media screens. Action 2, the up arrow, goes back the way the system
 * back key does.
 */
class NavigationClickListener(private val activity: ComponentActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            2 -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
