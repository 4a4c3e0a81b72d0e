package app.cleaner.actions

/** The selection menu of a file list screen under the name the search screen uses. */
typealias SelectionMenuCallback = app.cleaner.items.FragmentAction
