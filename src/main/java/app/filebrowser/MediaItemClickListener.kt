package app.filebrowser

/**
 * The media grid's click listener ([MediaClickListener]) under the name the grid adapter builds
 * it by: type 0 is a cell click, any other type the check box's toggle.
 */
typealias MediaItemClickListener = MediaClickListener
