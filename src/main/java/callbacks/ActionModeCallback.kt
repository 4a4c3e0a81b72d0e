package callbacks

/** The selection menu of a file list screen under the name the documents screen uses. */
typealias ActionModeCallback = app.cleaner.items.FragmentAction
