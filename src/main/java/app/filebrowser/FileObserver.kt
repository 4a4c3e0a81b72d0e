package app.filebrowser

/**
 * The media grid's delete-finished step under the name FileBrowserFragment posts it by: the list
 * first rescans the deleted paths, the fragment first also drops them from the grid.
 */
typealias FileObserver = DeleteFilesTask
