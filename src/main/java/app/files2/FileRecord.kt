package app.files2

/** The media grid's name for one listed file (hidden or shown again by FileBrowserFragment). */
typealias FileRecord = FileItem
