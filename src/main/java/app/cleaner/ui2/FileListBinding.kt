package app.cleaner.ui2

import android.view.View
import android.widget.TextView

/**
 * The views of the search screen that its query listener toggles: the "nothing found" text and
 * the loading indicator, and the selection's bottom action bar ([noResultsView]), which a storage
 * choice for the selection hides. [FragmentBinding] is the full binding.
 */
open class FileListBinding(
    @JvmField val emptyView: TextView,
    @JvmField val loadingView: View,
    @JvmField val noResultsView: View
)
