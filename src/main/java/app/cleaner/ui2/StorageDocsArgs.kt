package app.cleaner.ui2

/**
 * The documents screen's argument: the intent StorageDataActivity was started with, stored by
 * putParcelableArgument as a [ParcelableIntent].
 */
typealias StorageDocsArgs = ParcelableIntent
