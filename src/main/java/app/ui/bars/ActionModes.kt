package app.ui.bars

/*
 * The selection bars under the names the search and documents screens use: the overlay toolbar
 * shown over the app bar while files are selected, and the bottom action bar.
 */

/** The selection toolbar over the app bar (title "N selected", select all, share, rename, info). */
typealias OverlayActionMode = ToolbarController

/** The bottom action bar shown while files are selected. */
typealias BottomActionMode = BottomBarController
