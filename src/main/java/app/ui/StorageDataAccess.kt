package app.ui

import android.view.View
import app.cleaner.ui.RecentFilesAdapter
import app.cleaner.ui2.StorageDataFragment
import explorer.StorageDocsViewModel

/*
 * StorageDataFragment's members in the call form the pager listener uses (a Kotlin property's
 * getter cannot be called by name from Kotlin).
 */

/** The data screen's view model. */
fun StorageDataFragment.getViewModel(): StorageDocsViewModel = viewModel

/** The second page's adapter. */
fun StorageDataFragment.getAdapterOthers(): RecentFilesAdapter = adapterOthers

/** A view of the fragment's layout by [id]; null before the view exists or when it has no such view. */
fun StorageDataFragment.findCachedViewById(id: Int): View? = view?.findViewById(id)
