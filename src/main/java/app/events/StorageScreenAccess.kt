package app.events

import app.cleaner.ui2.FileListFragment
import explorer.StorageDocsViewModel

/**
 * The storage screen's view model read as a call, the form the sort sheet's apply button uses
 * (a Kotlin property's getter cannot be called by name from Kotlin).
 */
fun FileListFragment.getViewModel(): StorageDocsViewModel = viewModel
