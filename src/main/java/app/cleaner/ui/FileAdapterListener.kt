package app.cleaner.ui

/**
 * The screen a [FileListAdapter] serves (the documents screen): the adapter keeps it as its
 * listener and hands row actions to it.
 */
interface FileAdapterListener
