package app.search

/**
 * Whether a file list is filtered by a search, and by which [query]; inactive with an empty
 * query when the list shows a whole folder.
 */
data class SearchState(
    @JvmField val active: Boolean,
    @JvmField val query: String
) {
    /** [active] under the name the folder loader reads. */
    @JvmField
    val searching: Boolean = active
}
