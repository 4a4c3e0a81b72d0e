package utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/*
 * Small view, fragment and preference helpers the cleaner list screen imports from package utils.
 */

/** Shows the view, or removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Pops this fragment's host back stack when it has an entry; otherwise the activity's own back handling leaves. */
fun Fragment.navigateBack() {
    val manager = parentFragmentManager
    if (manager.backStackEntryCount > 0) {
        manager.popBackStack()
    }
}

/** A preference's current value (the app's preferences are LiveData holding their value). */
fun <T> getPreference(preference: LiveData<T>): T = checkNotNull(preference.value)
