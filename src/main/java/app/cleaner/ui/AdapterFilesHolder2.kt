package app.cleaner.ui

/**
 * The documents screen's file list adapter (StorageDocsFragment's six tab lists) under the name
 * the screen and its list update task use; it is [FileListAdapter].
 */
typealias AdapterFilesHolder2 = FileListAdapter
