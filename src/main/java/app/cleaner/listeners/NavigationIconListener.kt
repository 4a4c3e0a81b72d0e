package app.cleaner.listeners

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The up arrow of a file list's toolbar: acts like the back key of the hosting activity, so the
 * screen first leaves selection, copy/move mode or a subfolder before it closes. [kind] is the
 * id the merged build gave this listener (16 for the file list) and picks nothing else.
 */
class NavigationIconListener(kind: Int, private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The activity's own onBackPressed (not the dispatcher's default) runs the screen's rules.
        @Suppress("DEPRECATION")
        fragment.activity?.onBackPressed()
    }
}
