package app.files

import android.content.Context
import androidx.fragment.app.Fragment

/** Opens a file in an outside app the user picks ("Open with"). */
object FileOpener {
    /** Shows the chooser for [path]; the app's own components are left out of it. */
    @JvmStatic
    fun openWith(fragment: Fragment, context: Context, path: String) {
        FileUtils.openFileWithChooser(fragment, context, path)
    }
}
