package app.filebrowser

/** The album grid's name for an album's file count. */
val Album.size: Int
    get() = mediaCount
