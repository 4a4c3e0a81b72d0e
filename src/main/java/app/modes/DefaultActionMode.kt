package app.modes

/**
 * Names the screen a delete confirmation comes from (the mode argument of
 * showPermanentDeleteDialog / showDeleteConfirmation).
 */
object DefaultActionMode {
    /** Any file list without a mode of its own. */
    @JvmField
    val DEFAULT = "default"

    /** The storage screen's file list (internal storage / SD card browsing). */
    @JvmField
    val STORAGE_DATA = "storage_data"

    /** The storage screen's category lists (documents, downloads, media). */
    @JvmField
    val STORAGE_DOCS = "storage_docs"

    /** The mode of a screen that does not tell its own: the default. */
    @JvmField
    val current = DEFAULT
}
