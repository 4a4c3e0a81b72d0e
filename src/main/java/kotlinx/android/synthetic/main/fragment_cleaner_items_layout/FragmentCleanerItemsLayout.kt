package kotlinx.android.synthetic.main.fragment_cleaner_items_layout

import androidx.fragment.app.Fragment
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView

/*
 * The view property the removed kotlin-android-extensions plugin generated for
 * fragment_cleaner_items_layout, as a plain lookup in the fragment's view.
 */

/** The layout's list (R.id.recyclerView). */
val Fragment.recyclerView: EmptyRecyclerView
    get() = requireView().findViewById(R.id.recyclerView)
