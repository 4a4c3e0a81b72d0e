package app.cleaner.ui2

/** The documents screen (tabs All/PDF/Word/Excel/PPT/Others) under the name its helpers use. */
typealias StorageDataDocumentsFragment = StorageDocsFragment
